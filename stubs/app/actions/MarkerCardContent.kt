// Stand-in for the content lambdas that R8 merged into app.actions.MarkerCardContent (one class, told apart by kind): kind 4, the marker sheet's content, shows the marker's information (MapMarkerUi.MarkerInfoContent), whose tap runs the card's action on the marker.
package app.actions

import androidx.compose.runtime.Composer
import app.map.marker.MapMarkerData

class MarkerCardContent(
    private val callback: C3.i_2,
    private val marker: MapMarkerData,
    private val action: MarkerActionReference,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            4 -> app.map.marker.MapMarkerUi.MarkerInfoContent(marker) { action.invoke(it) }
            else -> throw UnsupportedOperationException("content lambda $kind is not stood in")
        }
    }
}
