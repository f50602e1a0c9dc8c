// Stands in for Compose UI's Shadow under its machine name: colour, offset (packed) and blur radius, kept as data.
package m0

class H_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Float) {
    override fun equals(other: Any?) = other is H_2 && other.a == a && other.b == b && other.c == c
    override fun hashCode() = (a.hashCode() * 31 + b.hashCode()) * 31 + c.hashCode()
    override fun toString() = "Shadow(color=" + androidx.compose.ui.graphics.colorToString(a) + ", offset=$b, blurRadius=$c)"

    companion object {
        /** None: black, no offset, no blur */
        @JvmField val d = H_2(androidx.compose.ui.graphics.Color(0xFF000000), 0L, 0f)
    }
}
