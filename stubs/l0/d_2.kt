// Stand-in for Compose UI's Rect under its machine name (Rect names it too): four edges in pixels.
package l0

class d_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    /** translate(offset): the rect moved by a packed offset */
    fun h(offset: Long): d_2 {
        val dx = c_2.d(offset)
        val dy = c_2.e(offset)
        return d_2(a + dx, b + dy, c + dx, d + dy)
    }

    val left: Float get() = a
    val top: Float get() = b
    val right: Float get() = c
    val bottom: Float get() = d

    override fun equals(other: Any?) = other is d_2 && other.a == a && other.b == b && other.c == c && other.d == d
    override fun hashCode() = ((a.hashCode() * 31 + b.hashCode()) * 31 + c.hashCode()) * 31 + d.hashCode()
    override fun toString() = "Rect.fromLTRB($a, $b, $c, $d)"
}
