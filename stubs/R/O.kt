// Stand-in for Compose Material 3's ColorScheme under its machine name: its 36 colours as packed Longs, kept as data.
package R

class O(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long,
    @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long, @JvmField val i: Long, @JvmField val j: Long,
    @JvmField val k: Long, @JvmField val l: Long, @JvmField val m: Long, @JvmField val n: Long, @JvmField val o: Long,
    @JvmField val p: Long, @JvmField val q: Long, @JvmField val r: Long, @JvmField val s: Long, @JvmField val t: Long,
    @JvmField val u: Long, @JvmField val v: Long, @JvmField val w: Long, @JvmField val x: Long, @JvmField val y: Long,
    @JvmField val z: Long, @JvmField val A: Long, @JvmField val B: Long, @JvmField val C: Long, @JvmField val D: Long,
    @JvmField val E: Long, @JvmField val F: Long, @JvmField val G: Long, @JvmField val H: Long, @JvmField val I: Long,
    @JvmField val J: Long
) {
    /**
     * Only these fourteen colours have named getters in this stub; Material 3's ColorScheme names
     * every colour as a property.
     */
    val primary get() = a
    val onPrimary get() = b
    val primaryContainer get() = c
    val onPrimaryContainer get() = d
    val secondary get() = f
    val background get() = n
    val onBackground get() = o
    val surface get() = p
    val onSurface get() = q
    val surfaceVariant get() = r
    val onSurfaceVariant get() = s
    val error get() = w
    val onError get() = x
    val outline get() = A

    internal fun toArray() = longArrayOf(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G, H, I, J)

    internal companion object {
        fun of(v: LongArray) = O(
            v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17],
            v[18], v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28], v[29], v[30], v[31], v[32], v[33], v[34], v[35]
        )
    }
}
