/*
 * Passes every argument unchanged to HostScreenKt.IncidentList and adds no state or layout of its
 * own. The caller owns listState and the sort selection, and gets item clicks, dismissal and sort
 * changes through the three callbacks.
 */
package app.map.marker

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.rennezo.BoldTextList
import app.incident.IncidentListItem
import app.incident.SortOption
import app.ixvador.HostScreenKt

@Composable
fun IncidentsScreenContent(
    modifier: Modifier,
    incidents: BoldTextList,
    sortBySelection: SortOption,
    onItemClick: (IncidentListItem) -> Unit,
    onDismiss: () -> Unit,
    onSelect: (SortOption) -> Unit,
    listState: LazyListState
) {
    HostScreenKt.IncidentList(
        modifier = modifier,
        incidents = incidents,
        sortBySelection = sortBySelection,
        onItemClick = onItemClick,
        onDismiss = onDismiss,
        onSelect = onSelect,
        listState = listState
    )

}
