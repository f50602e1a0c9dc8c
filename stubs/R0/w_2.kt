// Stands in for Compose UI's FontSynthesis under its machine name: 0 none, 1 all, 2 weight, 3 style.
package R0

class w_2(@JvmField val a: Int) {
    override fun equals(other: Any?) = other is w_2 && other.a == a
    override fun hashCode() = a
    override fun toString() = when (a) { 0 -> "None"; 1 -> "All"; 2 -> "Weight"; 3 -> "Style"; else -> "Invalid" }
}
