/*
 * Immutable snapshot of the map screen state, changed by copying, as MapCallbacks does for the
 * selected place, icon and default-location flag.
 */
package app.ixvador

import app.incident.MapLayerSetting
import app.map.marker.MapMarkerData

data class ViewState(
    val mapLayerSetting: MapLayerSetting,
    val selectedPlaceState: MapMarkerItem?,
    val isPositioningAvailable: Boolean,
    val mapMarkerData: List<MapMarkerData>,
    val selectedMapIcon: MapMarkerData?,
    val lastUpdatedTime: Long,
    val exception: Exception?,
    val showLegendScreen: Boolean,
    val hasMovedToDefaultLocation: Boolean,
)
