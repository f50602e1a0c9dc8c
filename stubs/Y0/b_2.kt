// Compose UI's Density under its machine name: the Compose stand-in's Density.
package Y0

typealias b_2 = androidx.compose.ui.unit.Density
