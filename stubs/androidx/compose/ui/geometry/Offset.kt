// Stand-in for Compose UI's Offset: x and y packed into a Long as Compose packs them.
package androidx.compose.ui.geometry

@JvmInline
value class Offset(val packedValue: Long) {
    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val y: Float get() = Float.fromBits((packedValue and 0xffffffffL).toInt())

    override fun toString() = "Offset($x, $y)"

    companion object {
        val Zero = Offset(0L)
    }
}

fun Offset(x: Float, y: Float): Offset = Offset((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))

/** True when neither coordinate is NaN (Offset.Unspecified has both NaN). */
val Offset.isSpecified: Boolean get() = !x.isNaN() && !y.isNaN()
