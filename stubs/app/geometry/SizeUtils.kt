// Stand-in for Compose UI's Size (two floats packed in a Long, width in the high half) under the name app.geometry.SizeUtils that the files use: its width and height.
package app.geometry

object SizeUtils {
    @JvmStatic
    fun width(size: Long): Float = Float.fromBits((size shr 32).toInt())

    @JvmStatic
    fun height(size: Long): Float = Float.fromBits(size.toInt())
}
