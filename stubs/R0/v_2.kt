// Stands in for Compose UI's FontStyle under its machine name: 0 normal, 1 italic.
package R0

class v_2(@JvmField val a: Int) {
    override fun equals(other: Any?) = other is v_2 && other.a == a
    override fun hashCode() = a
    override fun toString() = if (a == 1) "Italic" else if (a == 0) "Normal" else "Invalid"
}
