// Stand-in for Compose UI's Alignment.Vertical under its machine name.
package f0

typealias f_2 = androidx.compose.ui.Alignment.Vertical
