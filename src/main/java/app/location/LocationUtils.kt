package app.location

import com.google.android.gms.maps.model.LatLng

object LocationUtils {
    /** Kilometres between the two points. */
    fun distanceBetween(from: LatLng, to: LatLng): Float = app.geo.distanceBetween(from, to)
}
