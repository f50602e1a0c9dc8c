package app.incident

/** The list's sort order under the name that the list screen (HostRoute) uses. */
typealias SortBySelection = ListSortType
