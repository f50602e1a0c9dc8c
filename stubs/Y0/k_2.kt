// Compose UI's LayoutDirection under its machine name: the Compose stand-in's LayoutDirection.
package Y0

typealias k_2 = androidx.compose.ui.unit.LayoutDirection
