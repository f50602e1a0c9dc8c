package app.ixvador

import app.incident.IncidentListItem
import app.incident.ListSortType
import kotlinx.collections.immutable.ImmutableList

/**
 * lastUpdatedTime is in epoch milliseconds. The list is immutable, so a copied state cannot be
 * changed through an older reference. The banner flag comes from IncidentsViewModel's revision,
 * the filter-screen flag from HazardListViewModel's.
 */
data class ViewState2(
    val incidents: ImmutableList<IncidentListItem>,
    val listSortType: ListSortType,
    val isShowingSortOptions: Boolean,
    val lastUpdatedTime: Long,
    val exception: Exception?,
    val showScrollToTopFab: Boolean,
    val showLocationPermissionBanner: Boolean = false,
    val isFilterScreen: Boolean = false
) {
    /** The names the list screen (HostRoute) reads these under. */
    val sortBySelection: ListSortType get() = listSortType
    val sortOptions: List<ListSortType> get() = ListSortType.entries
    val warning: Exception? get() = exception
    val refreshState: Long get() = lastUpdatedTime
    val showScrollToTop: Boolean get() = showScrollToTopFab
}
