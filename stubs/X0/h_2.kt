// Stand-in for Compose UI's ResolvedTextDirection under its machine name.
package X0

typealias h_2 = androidx.compose.ui.text.style.ResolvedTextDirection
