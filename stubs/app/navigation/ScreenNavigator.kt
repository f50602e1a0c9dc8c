// Stand-in for navigation-compose's NavHostController under the name app.navigation.ScreenNavigator that the search files use: the NavHostController stand-in (b3.c_2).
package app.navigation

typealias ScreenNavigator = b3.c_2
