// Stand-in for Compose UI's IntOffset plus under the name app.density.OffsetUtils that the files use: packed offsets, x in the high 32 bits.
package app.density

object OffsetUtils {
    @JvmStatic
    fun plus(a: Long, b: Long): Long {
        val x = (a shr 32).toInt() + (b shr 32).toInt()
        val y = a.toInt() + b.toInt()
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }
}
