/*
 * Binds a marker to its callback, so calling this function with no arguments delivers that marker.
 */
package app.map.marker

import app.map.marker.MapMarkerData

private class MarkerClickCallback(
    private val callback: (MapMarkerData) -> Unit,
    private val marker: MapMarkerData
) : Function0<Unit> {
    override fun invoke() {
        callback(marker)
    }
}
