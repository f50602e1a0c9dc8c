package app.geo

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/** Distance between two points in kilometres, as the framework measures it on the WGS84 ellipsoid. */
fun distanceBetween(from: LatLng, to: LatLng): Float {
    val result = FloatArray(1)
    Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result)
    return result[0] / 1000f
}
