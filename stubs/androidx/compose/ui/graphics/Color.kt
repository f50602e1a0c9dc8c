// Stand-in for Compose UI's Color: the packed colour value as a Long (what the decompiled files pass); nothing is drawn.
package androidx.compose.ui.graphics

typealias Color = Long

/** An sRGB colour from 0xAARRGGBB, packed as Compose packs it. */
fun Color(color: Long): Color = (color and 0xffffffffL) shl 32

fun Color(color: Int): Color = (color.toLong() and 0xffffffffL) shl 32

fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color {
    val argb = ((alpha * 255f + 0.5f).toInt() shl 24) or ((red * 255f + 0.5f).toInt() shl 16) or
        ((green * 255f + 0.5f).toInt() shl 8) or (blue * 255f + 0.5f).toInt()
    return Color(argb)
}

fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xFF): Color =
    Color((alpha and 0xFF shl 24) or (red and 0xFF shl 16) or (green and 0xFF shl 8) or (blue and 0xFF))

val Long.Companion.Black: Color get() = Color(0xFF000000)
val Long.Companion.DarkGray: Color get() = Color(0xFF444444)
val Long.Companion.Gray: Color get() = Color(0xFF888888)
val Long.Companion.LightGray: Color get() = Color(0xFFCCCCCC)
val Long.Companion.White: Color get() = Color(0xFFFFFFFF)
val Long.Companion.Red: Color get() = Color(0xFFFF0000)
val Long.Companion.Green: Color get() = Color(0xFF00FF00)
val Long.Companion.Blue: Color get() = Color(0xFF0000FF)
val Long.Companion.Yellow: Color get() = Color(0xFFFFFF00)
val Long.Companion.Transparent: Color get() = Color(0x00000000)

/** Color.Companion's Black and White under their machine names (b, h), as the map's marker sheet reads them. */
val Long.Companion.b: Color get() = Black
val Long.Companion.h: Color get() = White
/** Compose's marker for no colour given. */
val Long.Companion.Unspecified: Color get() = 16L

/** The 0xAARRGGBB of an sRGB colour. */
fun Color.toArgb(): Int = (this ushr 32).toInt()

val Color.alpha: Float get() = ((toArgb() ushr 24) and 0xFF) / 255f

fun Color.copy(alpha: Float = this.alpha): Color =
    Color(((alpha * 255f + 0.5f).toInt() shl 24) or (toArgb() and 0xFFFFFF))

fun colorToString(color: Color): String =
    if (color == 16L) "Color.Unspecified" else "Color(0x" + Integer.toHexString(color.toArgb()).uppercase() + ")"

interface Brush

class SolidColor(@JvmField val value: Color) : Brush {
    override fun equals(other: Any?) = other is SolidColor && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = "SolidColor(value=" + colorToString(value) + ")"
}

interface Shape

object RectangleShape : Shape {
    override fun toString() = "RectangleShape"
}
