// Stand-in for Compose foundation's window-insets types (WindowInsets, FixedIntInsets, InsetsValues, the consumed-insets modifier local) under the names that the files use; nothing is measured.
package app.layout

import app.density.ConstraintsHolder
import app.density.LayoutDirection
import modifier.ModifierLocalKey

/** WindowInsets: the four insets in pixels. */
interface IntrinsicMeasurable {
    /** top */
    fun minIntrinsicWidth(b: ConstraintsHolder): Int
    /** left */
    fun minIntrinsicHeight(b: ConstraintsHolder, k: LayoutDirection): Int
    /** right */
    fun maxIntrinsicWidth(b: ConstraintsHolder, k: LayoutDirection): Int
    /** bottom */
    fun maxIntrinsicHeight(b: ConstraintsHolder): Int
}

/** FixedIntInsets */
data class FixedInsets(val left: Int, val top: Int, val right: Int, val bottom: Int) : IntrinsicMeasurable {
    override fun minIntrinsicWidth(b: ConstraintsHolder) = top
    override fun minIntrinsicHeight(b: ConstraintsHolder, k: LayoutDirection) = left
    override fun maxIntrinsicWidth(b: ConstraintsHolder, k: LayoutDirection) = right
    override fun maxIntrinsicHeight(b: ConstraintsHolder) = bottom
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
