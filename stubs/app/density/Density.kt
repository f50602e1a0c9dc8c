// Stand-in for Compose UI's Density and LayoutDirection under the names that the files use.
package app.density

typealias ConstraintsHolder = androidx.compose.ui.unit.Density

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
