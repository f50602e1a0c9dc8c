// Stand-in for Compose UI util's lerp.
package androidx.compose.ui.util

/** The value at fraction of the way from start to stop. */
fun lerp(start: Float, stop: Float, fraction: Float): Float = (1 - fraction) * start + fraction * stop
