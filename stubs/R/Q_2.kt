// Stand-in for Compose Material 3's ColorScheme functions under their machine name: LocalColorScheme and lightColorScheme.
package R


object Q_2 {
    /** The baseline light scheme, in ColorScheme's order. */
    private fun baseline(): LongArray = with(S.c_2) {
        longArrayOf(t, j, u, k, e, w, l, x, m, H, p, I, q, a, g, y, n, G, o, t, f, d, b, h, c, i, r, s, v, z, F, A, B, C, D, E)
    }

    /** LocalColorScheme */
    @JvmField
    val a: T.j1_2<O> = T.j1_2 { O.of(baseline()) }

    /**
     * lightColorScheme: the colours given go, in order, to the places whose bit in the mask is clear
     * (the mask covers the first 32 places); the others keep the baseline.
     */
    @JvmStatic
    fun e(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long,
        c10: Long, c11: Long, c12: Long, mask: Int
    ): O {
        val given = longArrayOf(c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12)
        val v = baseline()
        var next = 0
        for (i in 0 until 32) {
            if (mask and (1 shl i) == 0 && next < given.size) v[i] = given[next++]
        }
        return O.of(v)
    }
}
