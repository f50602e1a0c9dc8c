// Stand-in for navigation-compose's NavHostController under its machine name: the navigation stand-in's NavHostController (a back stack of entries, each with its route, arguments and saved state).
package b3

typealias c_2 = androidx.navigation.NavHostController
