package app.ui.util2

/** The bottom bar's items (each with the route of its graph), under the name that the host's event handler uses. */
typealias ViewStateHolder = app.navigation.BottomNavItem
