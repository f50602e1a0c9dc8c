// Stand-in for Compose UI's SolidColor under its machine name.
package m0

typealias K_2 = androidx.compose.ui.graphics.SolidColor
