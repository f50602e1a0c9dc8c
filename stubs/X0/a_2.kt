// Stands in for Compose UI's BaselineShift under its machine name: the shift as a multiple of the ascent.
package X0

class a_2(@JvmField val a: Float) {
    override fun equals(other: Any?) = other is a_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = "BaselineShift(multiplier=$a)"
}
