/*
 * Adapts a horizontal alignment into a layout modifier: calculateAlignment passes 0, i and
 * direction k to align, and hashing uses only the alignment's bias.
 */
package app.layout

import androidx.compose.ui.unit.LayoutDirection
import alignment.HorizontalAlignment

data class HorizontalCrossAxisAlignment(val alignment: HorizontalAlignment) : LayoutModifier() {
    override fun calculateAlignment(i: Int, k: LayoutDirection): Int {
        return alignment.align(0, i, k)
    }

    override fun hashCode(): Int = alignment.bias.hashCode()

    override fun toString(): String = "HorizontalCrossAxisAlignment(horizontal=$alignment)"
}
