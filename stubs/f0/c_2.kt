// Stand-in for Compose UI's Alignment under its machine name.
package f0

typealias c_2 = androidx.compose.ui.Alignment
