/*
 * Fills a lazy list with a sort header, one IncidentItemContent row for each incident, and a
 * trailing spacer. The header receives onItemClick, and each row receives onDismiss as its
 * selection callback. The incident count is read once each time this function runs.
 */
package app.map.marker

import androidx.compose.foundation.lazy.LazyListScope
import app.incident.IncidentListItem
import app.incident.SortOption
import app.rennezo.BoldTextList

private class IncidentListLambda(
    private val onItemClick: () -> Unit,
    private val incidents: BoldTextList,
    private val onDismiss: (IncidentListItem) -> Unit,
    private val sortBySelection: SortOption
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            SortByHeader(sortBySelection, onItemClick)
        }

        val count = incidents.size
        scope.items(count) { index ->
            IncidentItemContent(incidents, sortBySelection, onDismiss, index)
        }
        // Bottom spacing after the last incident
        scope.item(content = MapLegendLambdas.ITEM_LAMBDA)
    }
}
