// Stand-in for Google Maps' CameraUpdate and CameraUpdateFactory: an update turns one camera position into the next; nothing is drawn.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class CameraUpdate(val apply: (CameraPosition) -> CameraPosition)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate = CameraUpdate { it.copy(target = latLng, zoom = zoom) }

    @JvmStatic
    fun newLatLng(latLng: LatLng): CameraUpdate = CameraUpdate { it.copy(target = latLng) }

    @JvmStatic
    fun zoomIn(): CameraUpdate = CameraUpdate { it.copy(zoom = it.zoom + 1f) }

    /** Centres the bounds; with no view measured, the zoom stays as it was. */
    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int): CameraUpdate = CameraUpdate { it.copy(target = bounds.center) }
}
