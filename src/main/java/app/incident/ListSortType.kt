package app.incident

/**
 * The orders that the incident list offers, in the order that the list view model's sort branches
 * follow: distance from the user, warning level, distance from the closest watch zone, name.
 */
enum class ListSortType {
    D_FROM_LOCATION,
    WARNING_LEVEL,
    D_FROM_PRIVINIA,
    NAME
}

typealias SortType = ListSortType

/**
 * The list screen's name for the sort of another revision (DISTANCE, NEWEST, HAZARD_TYPE,
 * DISTANCE_FROM_PRIVINIA_CENTER). DISTANCE is D_FROM_LOCATION and DISTANCE_FROM_PRIVINIA_CENTER is
 * D_FROM_PRIVINIA; NEWEST and HAZARD_TYPE have no counterpart here.
 */
typealias SortOption = ListSortType
