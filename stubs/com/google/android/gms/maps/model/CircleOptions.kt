// Stand-in for Google Maps' CircleOptions: the centre, radius (metres), fill colour and stroke width of a circle.
package com.google.android.gms.maps.model

class CircleOptions {
    var center: LatLng? = null
        private set
    var radius: Double = 0.0
        private set
    var fillColor: Int = 0
        private set
    var strokeWidth: Float = 10f
        private set

    fun center(value: LatLng) = apply { center = value }
    fun radius(value: Double) = apply { radius = value }
    fun fillColor(value: Int) = apply { fillColor = value }
    fun strokeWidth(value: Float) = apply { strokeWidth = value }
}
