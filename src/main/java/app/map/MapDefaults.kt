package app.map

import com.google.android.gms.maps.model.LatLng

/** Where the map and the distances start before the user's location is known: Adelaide. */
object MapDefaults {
    val DEFAULT_LOCATION = LatLng(-34.9285, 138.6007)
    val centre = DEFAULT_LOCATION
}
