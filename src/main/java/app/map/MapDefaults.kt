package app.map

import com.google.android.gms.maps.model.LatLng

object MapDefaults {
    /** Adelaide's centre, where a map without a position of its own starts. */
    @JvmField
    val DEFAULT_CENTER = LatLng(-34.9285, 138.6007)
}
