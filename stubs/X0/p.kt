// Stands in for Compose UI's TextIndent under its machine name: the first and the other lines' indents (TextUnits), kept as data.
package X0

class p(@JvmField val a: Long, @JvmField val b: Long) {
    override fun equals(other: Any?) = other is p && other.a == a && other.b == b
    override fun hashCode() = a.hashCode() * 31 + b.hashCode()
    override fun toString() = "TextIndent(firstLine=$a, restLine=$b)"

    companion object {
        /** None: no indent */
        @JvmField val c = p(androidx.compose.ui.unit.pack(0x100000000L, 0f), androidx.compose.ui.unit.pack(0x100000000L, 0f))
    }
}
