/*
 * Subtracts one intrinsic measurable from another query by query, clamping every negative
 * difference to 0 so no result falls below zero. Equality compares both operands in order, and
 * toString shows them as a subtraction.
 */
package app.layout

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class MinIntrinsicDifference(
    val first: IntrinsicMeasurable,
    val second: IntrinsicMeasurable
) : IntrinsicMeasurable {
    override fun minIntrinsicWidth(b: Density): Int {
        val diff = first.minIntrinsicWidth(b) - second.minIntrinsicWidth(b)
        // Example: first 5 and second 8 give -3, which becomes 0; first 8 and second 5 give 3,
        // returned unchanged.
        return if (diff < 0) 0 else diff
    }

    override fun minIntrinsicHeight(b: Density, k: LayoutDirection): Int {
        val diff = first.minIntrinsicHeight(b, k) - second.minIntrinsicHeight(b, k)
        return if (diff < 0) 0 else diff
    }

    override fun maxIntrinsicWidth(b: Density, k: LayoutDirection): Int {
        val diff = first.maxIntrinsicWidth(b, k) - second.maxIntrinsicWidth(b, k)
        return if (diff < 0) 0 else diff
    }

    override fun maxIntrinsicHeight(b: Density): Int {
        val diff = first.maxIntrinsicHeight(b) - second.maxIntrinsicHeight(b)
        return if (diff < 0) 0 else diff
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MinIntrinsicDifference) return false
        if (other.first != first) return false
        if (other.second != second) return false
        return true
    }

    /**
     * Weights first by 31, the reverse of MaxIntrinsicUnion, and because of that weighting
     * swapping the operands usually changes the hash.
     */
    override fun hashCode(): Int = first.hashCode() * 31 + second.hashCode()

    override fun toString(): String = "($first - $second)"
}
