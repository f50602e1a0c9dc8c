// Stand-in for Google Maps' Marker: a position with its title, snippet and look, kept as data.
package com.google.android.gms.maps.model

class Marker(var position: LatLng, var title: String?, var snippet: String?) {
    // ---- what maps-compose's marker node changes on a marker
    var tag: Any? = null
    var alpha: Float = 1f
    var isDraggable: Boolean = false
    var isFlat: Boolean = false
    var isVisible: Boolean = true
    var rotation: Float = 0f
    var zIndex: Float = 0f
    var icon: BitmapDescriptor? = null
        private set
    var anchorU: Float = 0.5f
        private set
    var anchorV: Float = 1f
        private set
    var infoWindowAnchorU: Float = 0.5f
        private set
    var infoWindowAnchorV: Float = 0f
        private set

    fun setAnchor(u: Float, v: Float) {
        anchorU = u
        anchorV = v
    }

    fun setIcon(icon: BitmapDescriptor?) {
        this.icon = icon
    }

    fun setInfoWindowAnchor(u: Float, v: Float) {
        infoWindowAnchorU = u
        infoWindowAnchorV = v
    }
}
