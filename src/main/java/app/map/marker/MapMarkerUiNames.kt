package app.map.marker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** MapMarkerUi.kt's composables under the object name that other files call them by. */
object MapMarkerUi {
    @Composable
    fun MarkerIcon(mapMarkerData: MapMarkerData, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.map.marker.MarkerIcon(mapMarkerData)

    @Composable
    fun MarkerChip(modifier: Modifier, borderColor: Color, backgroundColor: Color, chipContentDescription: String, chipText: String, textColor: Color) =
        app.map.marker.MarkerChip(modifier, borderColor, backgroundColor, chipContentDescription, chipText, textColor)

    @Composable
    fun MarkerInfoContent(mapMarkerData: MapMarkerData, onMapMarkerClicked: (MapMarkerData) -> Unit) =
        app.map.marker.MarkerInfoContent(mapMarkerData, onMapMarkerClicked)

    /** The panel's header: the title as a heading; a tap on it runs onClick. */
    @Composable
    fun MarkerInfoHeader(title: String, onClick: () -> Unit) {
        Text(title, Modifier.fillMaxWidth().clickable(onClick = onClick).semantics { heading() })
    }
}

/** The marker that the info panels show, under the name that the panels give it. */
typealias MarkerInfo = MapMarkerData
