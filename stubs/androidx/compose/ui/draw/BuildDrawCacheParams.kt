// Stand-in for Compose UI's BuildDrawCacheParams: what a drawing cache is built for.
package androidx.compose.ui.draw

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface BuildDrawCacheParams {
    val layoutDirection: LayoutDirection
    val density: Density
    /** The packed size */
    val size: Long
}
