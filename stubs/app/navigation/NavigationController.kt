// Stand-in for navigation-compose's NavHostController under the name app.navigation.NavigationController that the notification files use: the navigation stand-in's NavHostController.
package app.navigation

typealias NavigationController = androidx.navigation.NavHostController
