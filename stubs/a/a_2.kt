// Stand-in for Compose UI functions that R8 placed in a.a_2: the resource Font function (c) and TextRange packing (g).
package a

object a_2 {
    @JvmStatic
    fun c(resId: Int, weight: R0.z_2): R0.F_2 = R0.F_2(resId, weight)

    /** TextRange(start, end), packed: start high, end low */
    @JvmStatic
    fun g(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}
