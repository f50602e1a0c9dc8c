package app.ixvador

import app.incident.IncidentListItem
import app.incident.ListSortType
import kotlinx.collections.immutable.ImmutableList

/**
 * lastUpdatedTime is in epoch milliseconds. The list is immutable, so a copied state cannot be
 * changed through an older reference.
 */
data class ViewState(
    val incidents: ImmutableList<IncidentListItem>,
    val listSortType: ListSortType,
    val isShowingSortOptions: Boolean,
    val lastUpdatedTime: Long,
    val exception: Exception?,
    val showScrollToTopFab: Boolean
)
