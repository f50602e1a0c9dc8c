// Stand-in for maps-compose's MapApplier and MarkerNode: the map that a map's content adds to, and a marker's node with its callbacks.
package com.google.maps.android.compose

import androidx.compose.runtime.Applier
import androidx.compose.runtime.CompositionContext
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class MapApplier(val map: GoogleMap) : Applier<Any?> {
    override val current: Any? get() = map
}

class MarkerNode(
    val compositionContext: CompositionContext,
    val marker: Marker,
    val markerState: MarkerState,
    var onMarkerClick: (Marker) -> Boolean,
    var onInfoWindowClick: (Marker) -> Unit,
    var onInfoWindowClose: (Marker) -> Unit,
    var onInfoWindowLongClick: (Marker) -> Unit,
    var infoWindow: ((Marker) -> Unit)?,
    var infoContent: ((Marker) -> Unit)?
)
