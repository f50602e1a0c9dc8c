// Stands in for the library class that R8 named D5.f_2, made from a name (its one caller passes a class's simple name); kept as data.
package D5

class f_2(@JvmField val a: String) {
    override fun equals(other: Any?) = other is f_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = a
}
