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
