// Stand-in for Compose UI's Offset value-class statics under their machine name: the coordinates of a packed offset.
package l0

object c_2 {
    /** x: the float in the high 32 bits */
    @JvmStatic
    fun d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    /** y: the float in the low 32 bits */
    @JvmStatic
    fun e(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
}
