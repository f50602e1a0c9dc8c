/*
 * Combines two intrinsic measurables by answering each of the four intrinsic queries with the
 * larger of the two results. Equality is structural and depends on operand order, and toString
 * shows both operands joined by a union sign.
 */
package app.layout

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class MaxIntrinsicUnion(
    val first: IntrinsicMeasurable,
    val second: IntrinsicMeasurable
) : IntrinsicMeasurable {
    override fun minIntrinsicWidth(b: Density): Int {
        // Example: first reports 8 and second 12, so the result is 12; on a tie such as 5 and 5
        // the shared value 5 comes back.
        return first.minIntrinsicWidth(b).coerceAtLeast(second.minIntrinsicWidth(b))
    }

    override fun minIntrinsicHeight(b: Density, k: LayoutDirection): Int {
        return first.minIntrinsicHeight(b, k).coerceAtLeast(second.minIntrinsicHeight(b, k))
    }

    override fun maxIntrinsicWidth(b: Density, k: LayoutDirection): Int {
        return first.maxIntrinsicWidth(b, k).coerceAtLeast(second.maxIntrinsicWidth(b, k))
    }

    override fun maxIntrinsicHeight(b: Density): Int {
        return first.maxIntrinsicHeight(b).coerceAtLeast(second.maxIntrinsicHeight(b))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaxIntrinsicUnion) return false
        if (other.first != first) return false
        if (other.second != second) return false
        return true
    }

    /**
     * Weights second by 31, so swapping the operands usually changes the hash, which fits the
     * order-sensitive equals.
     */
    override fun hashCode(): Int = first.hashCode() + second.hashCode() * 31

    override fun toString(): String = "($first \u222a $second)"
}
