// Stands in for the statics of Compose UI's Constraints value class under their machine name, with Compose's packing of the four bounds into a Long.
package Y0

/**
 * The two low bits say how the other 62 are shared: each of width and height has a minimum and a
 * maximum field, and the width fields take 13, 15, 16 or 18 bits (the height ones the rest of 31).
 * A maximum is kept plus one, so that 0 means unbounded (Int.MAX_VALUE).
 */
object a_2 {
    const val Infinity = Int.MAX_VALUE

    /** Width bits for each focus: 0 MaxFocusHeight, 1 MinFocusHeight, 2 MinFocusWidth, 3 MaxFocusWidth. */
    private val widthBits = intArrayOf(13, 15, 16, 18)

    private fun widthBits(value: Long) = widthBits[(value and 3L).toInt()]

    private fun mask(bits: Int) = (1L shl bits) - 1

    /** The bits a size needs. */
    private fun bitsNeedForSize(size: Int): Int = when {
        size < 0x1FFF -> 13
        size < 0x7FFF -> 15
        size < 0xFFFF -> 16
        size < 0x3FFFF -> 18
        else -> throw IllegalArgumentException("Can't represent a size of $size in Constraints")
    }

    /** The largest size that the other dimension can have beside one of this size. */
    fun maxAllowedForSize(size: Int): Int = when {
        size < 0x1FFF -> 0x3FFFE
        size < 0x7FFF -> 0xFFFE
        size < 0xFFFF -> 0x7FFE
        size < 0x3FFFF -> 0x1FFE
        else -> throw IllegalArgumentException("Can't represent a size of $size in Constraints")
    }

    /** Packs the four bounds. */
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
        val heightBits = bitsNeedForSize(if (maxHeight == Infinity) minHeight else maxHeight)
        val wBits = bitsNeedForSize(if (maxWidth == Infinity) minWidth else maxWidth)
        require(wBits + heightBits <= 31) { "Can't represent a width of $maxWidth and height of $maxHeight in Constraints" }
        val focus = widthBits.indexOf(wBits).toLong()
        val maxWidthValue = if (maxWidth == Infinity) 0L else maxWidth + 1L
        val maxHeightValue = if (maxHeight == Infinity) 0L else maxHeight + 1L
        val minHeightOffset = 2 + wBits
        return focus or (minWidth.toLong() shl 2) or (maxWidthValue shl 33) or
            (minHeight.toLong() shl minHeightOffset) or (maxHeightValue shl (minHeightOffset + 31))
    }

    /** hasBoundedWidth */
    @JvmStatic
    fun d(value: Long): Boolean = ((value shr 33) and mask(widthBits(value))) != 0L

    /** maxHeight */
    @JvmStatic
    fun g(value: Long): Int {
        val w = widthBits(value)
        val max = ((value ushr (2 + w + 31)) and mask(31 - w)).toInt()
        return if (max == 0) Infinity else max - 1
    }

    /** maxWidth */
    @JvmStatic
    fun h(value: Long): Int {
        val max = ((value shr 33) and mask(widthBits(value))).toInt()
        return if (max == 0) Infinity else max - 1
    }

    /** minWidth */
    @JvmStatic
    fun j(value: Long): Int = ((value shr 2) and mask(widthBits(value))).toInt()
}
