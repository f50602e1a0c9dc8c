// Stand-in for maps-compose's MapUiSettings under its machine name.
package d7

typealias c0_2 = com.google.maps.android.compose.MapUiSettings
