// Stand-in for Compose Material 3's SheetState under its machine name (its hide as b).
package R

typealias Y1_2 = androidx.compose.material3.SheetState
