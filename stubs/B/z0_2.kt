// Stand-in for Compose foundation's RowScope under its machine name (the scope of a top app bar's actions).
package B

typealias z0_2 = androidx.compose.foundation.layout.RowScope
