/*
 * Exposes a named, replaceable set of inset values as an intrinsic measurable, keeping them in
 * state created through ComposerHelpers so that setRect swaps the whole value at once.
 */
package app.layout

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import runtime.ComposerHelpers
import runtime.ComposerKey

class RectBoundsModifier(
    rect: InsetValues,
    val name: String
) : IntrinsicMeasurable {

    val rectState = ComposerHelpers.createState(rect, ComposerKey.DEFAULT)

    /**
     * The four queries map to rect sides as follows: min width returns top, min height returns
     * left, max width returns right and max height returns bottom.
     */
    override fun minIntrinsicWidth(b: Density): Int = getRect().top
    override fun minIntrinsicHeight(b: Density, k: LayoutDirection): Int = getRect().left
    override fun maxIntrinsicWidth(b: Density, k: LayoutDirection): Int = getRect().right
    override fun maxIntrinsicHeight(b: Density): Int = getRect().bottom

    /**
     * The cast holds because setRect and the constructor accept only InsetValues.
     */
    fun getRect(): InsetValues = rectState.getValue() as InsetValues

    fun setRect(values: InsetValues) {
        rectState.setValue(values)
    }

    /**
     * Equality compares the name and the current rect values, while hashCode uses only name.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RectBoundsModifier) return false
        // Because equality reads the current rect, two instances with the same name stop being
        // equal once either one's setRect stores different values.
        return name == other.name && getRect() == other.getRect()
    }

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String {
        val sb = StringBuilder()
        // Reads the state once per side and produces text like name(left=1, top=2, right=3,
        // bottom=4).
        sb.append(name).append("(left=").append(getRect().left)
            .append(", top=").append(getRect().top)
            .append(", right=").append(getRect().right)
            .append(", bottom=").append(getRect().bottom)
            .append(')')
        return sb.toString()
    }
}
