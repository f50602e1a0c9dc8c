// Stand-in for AndroidX Activity's ComponentActivity under its machine name.
package c

typealias n_2 = androidx.activity.ComponentActivity
