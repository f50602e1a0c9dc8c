// Stand-in for Google Maps' MarkerOptions: what a new marker is to be, kept as data.
package com.google.android.gms.maps.model

/**
 * Collects marker settings as data; position starts at 0,0 where Maps leaves it unset, and the
 * flags read as getDraggable, getFlat and getVisible, not Maps' is-getters.
 */
class MarkerOptions {
    var position: LatLng = LatLng(0.0, 0.0); private set
    var title: String? = null; private set
    var snippet: String? = null; private set
    var contentDescription: String? = null; private set
    var alpha: Float = 1f; private set
    var anchorU: Float = 0.5f; private set
    var anchorV: Float = 1f; private set
    var draggable: Boolean = false; private set
    var flat: Boolean = false; private set
    var icon: BitmapDescriptor? = null; private set
    var infoWindowAnchorU: Float = 0.5f; private set
    var infoWindowAnchorV: Float = 0f; private set
    var rotation: Float = 0f; private set
    var visible: Boolean = true; private set
    var zIndex: Float = 0f; private set

    fun position(value: LatLng) = apply { position = value }
    fun title(value: String?) = apply { title = value }
    fun snippet(value: String?) = apply { snippet = value }
    fun contentDescription(value: String?) = apply { contentDescription = value }
    fun alpha(value: Float) = apply { alpha = value }
    fun anchor(u: Float, v: Float) = apply { anchorU = u; anchorV = v }
    fun draggable(value: Boolean) = apply { draggable = value }
    fun flat(value: Boolean) = apply { flat = value }
    fun icon(value: BitmapDescriptor?) = apply { icon = value }
    fun infoWindowAnchor(u: Float, v: Float) = apply { infoWindowAnchorU = u; infoWindowAnchorV = v }
    fun rotation(value: Float) = apply { rotation = value }
    fun visible(value: Boolean) = apply { visible = value }
    fun zIndex(value: Float) = apply { zIndex = value }
}
