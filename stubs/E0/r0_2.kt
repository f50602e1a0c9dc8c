// Stand-in for Compose UI's AbstractComposeView under its machine name: the ComposeView stand-in.
package E0

typealias r0_2 = androidx.compose.ui.platform.ComposeView
