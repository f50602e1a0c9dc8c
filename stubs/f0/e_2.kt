// Stand-in for Compose UI's Alignment.Horizontal under its machine name.
package f0

typealias e_2 = androidx.compose.ui.Alignment.Horizontal
