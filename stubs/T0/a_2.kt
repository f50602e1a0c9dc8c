// Stands in for Compose UI's Locale under its machine name: the platform's java.util.Locale.
package T0

class a_2(@JvmField val a: java.util.Locale) {
    override fun equals(other: Any?) = other is a_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = a.toLanguageTag()
}
