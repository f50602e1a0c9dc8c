// Stands in for Compose UI's TextForegroundStyle under its machine name: what a span's text is drawn with, a colour here.
package X0

interface n_2 {
    val color: Long

    companion object {
        /** The foreground of a colour; Color.Unspecified gives the unspecified foreground. */
        fun from(color: Long): n_2 = if (color != 16L) ColorForeground(color) else l_2.a
    }
}

private class ColorForeground(override val color: Long) : n_2 {
    override fun equals(other: Any?) = other is ColorForeground && other.color == color
    override fun hashCode() = color.hashCode()
    override fun toString() = "ColorStyle(value=" + androidx.compose.ui.graphics.colorToString(color) + ")"
}
