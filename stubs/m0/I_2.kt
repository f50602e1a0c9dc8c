// Stand-in for Compose UI's Shape under its machine name.
package m0

typealias I_2 = androidx.compose.ui.graphics.Shape
