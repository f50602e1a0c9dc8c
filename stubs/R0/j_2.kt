// Stand-in for Compose UI's AsyncTypefaceCache.Key under its machine name: a font as a cache key.
package R0

class j_2(@JvmField val a: F_2?) {
    override fun equals(other: Any?) = other is j_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = "Key(font=$a)"
}
