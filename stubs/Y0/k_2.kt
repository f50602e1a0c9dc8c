// Stand-in for Compose UI's LayoutDirection under its machine name.
package Y0

typealias k_2 = androidx.compose.ui.unit.LayoutDirection
