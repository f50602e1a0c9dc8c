// Stand-in for Navigation's NavBackStackEntry under its machine name: the navigation stand-in's entry.
package R1

typealias l_2 = androidx.navigation.NavBackStackEntry
