// Stand-in for Compose UI's Dp.value outside a Density: the number of dp (Dp is a Float here).
package androidx.compose.ui.unit

val Dp.value: Float get() = this
