/*
 * Shows a map marker's content based on changedBits. Zero draws MapMarkerUi.MarkerInfoContent, and
 * any other value calls MarkerItemUtils.showSettingItem. Both receive the same marker and
 * callback.
 */
package app.map.marker

import androidx.compose.runtime.Composable
import app.map.marker.MapMarkerData
import app.map.marker.MapMarkerUi
import app.settings.MarkerItemUtils

@Composable
private fun MapMarkerLambda(
    mapMarkerData: MapMarkerData,
    callback: (MapMarkerData) -> Unit,
    changedBits: Int
) {
    if (changedBits == 0) {
        MapMarkerUi.MarkerInfoContent(mapMarkerData, callback)
    } else {
        MarkerItemUtils.showSettingItem(mapMarkerData, callback)
    }
}
