// Stand-in for Google Maps' GoogleMap: holds the markers and circles added to it and its camera position as data; nothing is drawn.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Keeps markers, circles, style and camera as data without drawing; setMapStyle returns true for
 * any style, where Maps returns false when parsing finds problems, and addMarker drops the
 * options' content description.
 */
class GoogleMap {
    val markers = ArrayList<Marker>()
    val circles = ArrayList<com.google.android.gms.maps.model.Circle>()

    /** a is setMapToolbarEnabled under its machine name. */
    class UiSettings {
        var isMapToolbarEnabled = true
            private set

        fun a(enabled: Boolean) {
            isMapToolbarEnabled = enabled
        }
    }

    val uiSettings = UiSettings()

    /** The style last set; null is the default style. */
    var mapStyle: com.google.android.gms.maps.model.MapStyleOptions? = null
        private set

    fun setMapStyle(style: com.google.android.gms.maps.model.MapStyleOptions?): Boolean {
        mapStyle = style
        return true
    }

    var cameraPosition = com.google.android.gms.maps.model.CameraPosition.fromLatLngZoom(com.google.android.gms.maps.model.LatLng(0.0, 0.0), 0f)
        private set

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.apply(cameraPosition)
    }

    fun addCircle(options: com.google.android.gms.maps.model.CircleOptions): com.google.android.gms.maps.model.Circle =
        com.google.android.gms.maps.model.Circle(options.center, options.radius, options.fillColor, options.strokeWidth, this).also { circles.add(it) }

    fun clear() {
        markers.clear()
        circles.clear()
    }

    fun addMarker(options: MarkerOptions): Marker? {
        val marker = Marker(options.position, options.title, options.snippet)
        marker.alpha = options.alpha
        marker.setAnchor(options.anchorU, options.anchorV)
        marker.isDraggable = options.draggable
        marker.isFlat = options.flat
        marker.setIcon(options.icon)
        marker.setInfoWindowAnchor(options.infoWindowAnchorU, options.infoWindowAnchorV)
        marker.rotation = options.rotation
        marker.isVisible = options.visible
        marker.zIndex = options.zIndex
        markers.add(marker)
        return marker
    }
}
