// Stand-in for Compose UI's TextRange value-class statics under their machine name: a range packed as start (high 32 bits) and end (low 32 bits), its min (e) and max (d).
package M0

object I_2 {
    /** TextRange.Zero */
    @JvmField
    val b: Long = 0L

    /** collapsed: start equals end */
    @JvmStatic
    fun b(range: Long): Boolean = (range shr 32).toInt() == (range and 0xffffffffL).toInt()

    // ---- what app/util5 calls
    /** min: the smaller end of a packed range */
    @JvmStatic
    fun e(range: Long): Int = minOf((range shr 32).toInt(), (range and 0xffffffffL).toInt())

    /** max: the larger end of a packed range */
    @JvmStatic
    fun d(range: Long): Int = maxOf((range shr 32).toInt(), (range and 0xffffffffL).toInt())
}
