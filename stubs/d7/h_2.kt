// Stand-in for maps-compose's CameraPositionState under its machine name.
package d7

typealias h_2 = com.google.maps.android.compose.CameraPositionState
