// Stand-in for androidx.navigation's classes under the names that the navigation2, maps, notification and layout files use: the navigation stand-in's NavBackStackEntry, NavController, NavHostController and NavDestination.
package app.navigation2

typealias MenuEntry = androidx.navigation.NavBackStackEntry

typealias BackStackEntry = androidx.navigation.NavBackStackEntry

typealias RouteController = androidx.navigation.NavHostController

typealias NavigationController = androidx.navigation.NavController

typealias NavigationDestination = androidx.navigation.NavDestination
