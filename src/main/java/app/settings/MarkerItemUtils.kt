package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.map.marker.MapMarkerData
import app.map.marker.MarkerIcon

/** The settings rows of map markers. */
object MarkerItemUtils {
    /** A row with the marker's icon and title; a tap hands the marker to onClick. */
    @Composable
    fun showSettingItem(mapMarkerData: MapMarkerData, onClick: (MapMarkerData) -> Unit) {
        Row(Modifier.fillMaxWidth().clickable { onClick(mapMarkerData) }, verticalAlignment = Alignment.CenterVertically) {
            MarkerIcon(mapMarkerData)
            Text(mapMarkerData.title)
        }
    }
}
