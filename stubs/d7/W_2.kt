// Stand-in for maps-compose's MapProperties under its machine name.
package d7

typealias W_2 = com.google.maps.android.compose.MapProperties
