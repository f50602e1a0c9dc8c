// Stand-in for Google Maps' GoogleMap: holds the markers added to it as data; nothing is drawn.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class GoogleMap {
    val markers = ArrayList<Marker>()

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
