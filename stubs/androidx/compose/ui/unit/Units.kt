// Stand-in for Compose UI's units: Dp as a Float and TextUnit as a packed Long (what the decompiled files pass); nothing is measured. Density's getDensity is p too (its machine name).
package androidx.compose.ui.unit

typealias Dp = Float

fun Dp(value: Float): Dp = value

val Int.dp: Dp get() = toFloat()
val Float.dp: Dp get() = this
val Double.dp: Dp get() = toFloat()

val Float.Companion.Hairline: Dp get() = 0f
val Float.Companion.Unspecified: Dp get() = Float.NaN
val Float.Companion.Infinity: Dp get() = Float.POSITIVE_INFINITY

/** A text size: the unit type in the high 32 bits and the value's float bits in the low 32, as Compose packs it. */
typealias TextUnit = Long

internal const val UNIT_TYPE_SP = 0x100000000L
private const val UNIT_TYPE_EM = 0x200000000L

fun pack(unitType: Long, v: Float): TextUnit = unitType or (v.toRawBits().toLong() and 0xFFFFFFFFL)

val Int.sp: TextUnit get() = pack(UNIT_TYPE_SP, toFloat())
val Float.sp: TextUnit get() = pack(UNIT_TYPE_SP, this)
val Double.sp: TextUnit get() = pack(UNIT_TYPE_SP, toFloat())
val Int.em: TextUnit get() = pack(UNIT_TYPE_EM, toFloat())
val Float.em: TextUnit get() = pack(UNIT_TYPE_EM, this)
val Double.em: TextUnit get() = pack(UNIT_TYPE_EM, toFloat())

/** The number of a TextUnit. */
fun textUnitValue(unit: TextUnit): Float = Float.fromBits((unit and 0xFFFFFFFFL).toInt())

enum class LayoutDirection { Ltr, Rtl }

interface Density {
    val density: Float
    val fontScale: Float

    /** TextUnit's isSp and value and Dp's value, readable where a Density is the receiver (TextUnit is a Long here). */
    val TextUnit.isSp: Boolean get() = (this and 0xFF00000000L) == UNIT_TYPE_SP
    val TextUnit.value: Float get() = textUnitValue(this)
    val Dp.value: Float get() = this

    fun TextUnit.toDp(): Dp = value * fontScale

    /** Pixels to dp. */
    fun Int.toDp(): Dp = this / density

    fun Dp.toSp(): TextUnit = (this / fontScale).sp

    // ---- what app/util5 calls
    /** getDensity, under its machine name */
    fun p(): Float = density
}

fun Density(density: Float, fontScale: Float = 1f): Density = object : Density {
    override val density = density
    override val fontScale = fontScale
}
