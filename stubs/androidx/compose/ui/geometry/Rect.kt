// Stand-in for Compose UI's Rect: l0.d_2 holds it.
package androidx.compose.ui.geometry

typealias Rect = l0.d_2
