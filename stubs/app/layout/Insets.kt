// Stand-in for Compose foundation's window-insets types (WindowInsets, FixedIntInsets, InsetsValues, the consumed-insets modifier local) under the names that the files use; nothing is measured.
package app.layout

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import modifier.ModifierLocalKey

/** WindowInsets: the four insets in pixels. */
interface IntrinsicMeasurable {
    /** top */
    fun minIntrinsicWidth(b: Density): Int
    /** left */
    fun minIntrinsicHeight(b: Density, k: LayoutDirection): Int
    /** right */
    fun maxIntrinsicWidth(b: Density, k: LayoutDirection): Int
    /** bottom */
    fun maxIntrinsicHeight(b: Density): Int
}

/** FixedIntInsets */
data class FixedInsets(val left: Int, val top: Int, val right: Int, val bottom: Int) : IntrinsicMeasurable {
    override fun minIntrinsicWidth(b: Density) = top
    override fun minIntrinsicHeight(b: Density, k: LayoutDirection) = left
    override fun maxIntrinsicWidth(b: Density, k: LayoutDirection) = right
    override fun maxIntrinsicHeight(b: Density) = bottom
}

/** InsetsValues */
data class InsetValues(val left: Int, val top: Int, val right: Int, val bottom: Int)

object InsetsLocals {
    /** ModifierLocalConsumedWindowInsets */
    @JvmField
    val key = ModifierLocalKey { FixedInsets(0, 0, 0, 0) }
}

/** CrossAxisAlignment */
abstract class LayoutModifier {
    abstract fun calculateAlignment(i: Int, k: LayoutDirection): Int
}
