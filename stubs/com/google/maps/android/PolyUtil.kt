// Stand-in for android-maps-utils' PolyUtil (an AAR that can't be had here): point in polygon by ray casting on latitude and longitude; the geodesic flag is not told apart.
package com.google.maps.android

import com.google.android.gms.maps.model.LatLng

object PolyUtil {
    @JvmStatic
    fun containsLocation(point: LatLng, polygon: List<LatLng>, geodesic: Boolean): Boolean {
        var inside = false
        var j = polygon.size - 1
        for (i in polygon.indices) {
            val a = polygon[i]
            val b = polygon[j]
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude) &&
                point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude
            ) {
                inside = !inside
            }
            j = i
        }
        return inside
    }
}
