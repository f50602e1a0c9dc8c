// Stands in for Compose UI's LocaleList under its machine name: a list of locales, its first one (a()).
package T0

class b_2(@JvmField val b: List<a_2>) {
    override fun equals(other: Any?) = other is b_2 && other.b == b
    override fun hashCode() = b.hashCode()
    override fun toString() = "LocaleList(localeList=$b)"

    // ---- what app/util5 calls
    /** get(0): the first locale */
    fun a(): a_2 = b[0]
}
