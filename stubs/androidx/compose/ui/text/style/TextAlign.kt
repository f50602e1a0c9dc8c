// Stand-in for Compose UI's TextAlign, kept as its number; X0.i_2 names it too.
package androidx.compose.ui.text.style

class TextAlign(@JvmField val value: Int) {
    override fun equals(other: Any?) = other is TextAlign && other.value == value
    override fun hashCode() = value
    override fun toString() = when (value) {
        1 -> "Left"; 2 -> "Right"; 3 -> "Center"; 4 -> "Justify"; 5 -> "Start"; 6 -> "End"; else -> "Unspecified"
    }
    companion object {
        @JvmField val Left = TextAlign(1)
        @JvmField val Right = TextAlign(2)
        @JvmField val Center = TextAlign(3)
        @JvmField val Justify = TextAlign(4)
        @JvmField val Start = TextAlign(5)
        @JvmField val End = TextAlign(6)
        @JvmField val Unspecified = TextAlign(Int.MIN_VALUE)

        /** The alignments in the order of their numbers, from Left (1). */
        fun values(): List<TextAlign> = listOf(Left, Right, Center, Justify, Start, End)

        /** equals of the value class's numbers, under its machine name */
        @JvmStatic
        fun a(a: Int, b: Int): Boolean = a == b
    }
}
