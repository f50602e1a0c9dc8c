package app.ui.state

/** The bottom bar's items, under the name that the item's icon (app/hostactivity/ScaffoldLambda) uses. */
typealias ViewStateHolder = app.navigation.BottomNavItem
