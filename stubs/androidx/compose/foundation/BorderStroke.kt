// Stand-in for Compose foundation's BorderStroke: a width and a colour, kept as data.
package androidx.compose.foundation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class BorderStroke(@JvmField val width: Dp, @JvmField val color: Color) {
    override fun equals(other: Any?) = other is BorderStroke && other.width == width && other.color == color
    override fun hashCode() = width.hashCode() * 31 + color.hashCode()
    override fun toString() = "BorderStroke(width=$width, color=$color)"
}
