package navigation

/** The controller that the watch-zone screen leaves through (navigateUp): the navigation controller. */
typealias AppNavigator = androidx.navigation.NavController
