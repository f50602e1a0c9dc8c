// Stand-in for Compose UI's packInts (the IntOffset(x, y) factory's packing), which R8 placed in q5.c_2.
package q5

object c_2 {
    /** packInts: x in the high 32 bits, y in the low 32. */
    @JvmStatic
    fun e(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}
