// Stand-in for Compose UI's TextRange: a start and an end offset, in either order.
package androidx.compose.ui.text

class TextRange(val start: Int, val end: Int) {
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)

    override fun equals(other: Any?) = other is TextRange && other.start == start && other.end == end
    override fun hashCode() = start * 31 + end
    override fun toString() = "TextRange($start, $end)"

    /** Whether the start comes after the end. */
    val reversed: Boolean get() = start > end
}
