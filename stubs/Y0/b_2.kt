// Stand-in for Compose UI's Density under its machine name.
package Y0

typealias b_2 = androidx.compose.ui.unit.Density
