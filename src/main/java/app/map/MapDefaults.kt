package app.map

import com.google.android.gms.maps.model.LatLng

object MapDefaults {
    /** Adelaide's centre, where a map without a position of its own starts. */
    @JvmField
    val DEFAULT_CENTER = LatLng(-34.9285, 138.6007)

    /** The same point under the names that the incident list and map use. */
    @JvmField
    val DEFAULT_LOCATION = DEFAULT_CENTER

    @JvmField
    val centre = DEFAULT_CENTER
}
