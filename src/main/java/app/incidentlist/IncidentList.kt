package app.incidentlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.res.stringResource
import app.incident.IncidentListItem
import app.incident.SortBySelection
import app.ixvador.SortOptionRow
import app.ixvador.sortLabel
import app.map.marker.incidentDistanceText
import au.gov.sa.safecom.calmero.R

/** The list's scrolling: tells [onScroll] whether the list is away from its first row (the scroll-to-top button shows then). */
class IncidentListScrollConnection(val listState: LazyListState, val onScroll: (Boolean) -> Unit) : NestedScrollConnection {
    fun onScrolled() = onScroll(listState.firstVisibleItemIndex > 0)
}

/** The list's rows: the sort order (a tap opens the sort choice), then one row per incident with its distance text (a tap opens it). */
fun LazyListScope.incidentListItems(
    incidents: List<IncidentListItem>,
    sortBySelection: SortBySelection,
    onSortClick: () -> Unit,
    onItemClick: (IncidentListItem) -> Unit
) {
    item {
        Text(stringResource(R.string.sort_by) + ": " + stringResource(sortLabel(sortBySelection)), Modifier.clickable(onClick = onSortClick))
    }
    items(incidents, key = { it.id }) { item ->
        Box(Modifier.clickable { onItemClick(item) }) {
            SortOptionRow(Modifier, item, incidentDistanceText(item, sortBySelection))
        }
    }
}
