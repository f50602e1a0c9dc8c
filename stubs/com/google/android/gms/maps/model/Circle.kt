// Stand-in for Google Maps' Circle: a circle on a GoogleMap stand-in, kept as data until it is removed.
package com.google.android.gms.maps.model

import com.google.android.gms.maps.GoogleMap

class Circle(val center: LatLng?, val radius: Double, val fillColor: Int, val strokeWidth: Float, private val map: GoogleMap) {
    fun remove() {
        map.circles.remove(this)
    }
}
