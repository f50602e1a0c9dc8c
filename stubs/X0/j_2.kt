// Stands in for Compose UI's TextDecoration under its machine name: its mask of lines (1 underline, 2 line-through).
package X0

class j_2(@JvmField val a: Int) {
    override fun equals(other: Any?) = other is j_2 && other.a == a
    override fun hashCode() = a
    override fun toString() = "TextDecoration($a)"

    companion object {
        /** None */
        @JvmField val b = j_2(0)
    }
}
