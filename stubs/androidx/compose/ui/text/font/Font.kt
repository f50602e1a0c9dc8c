// Stand-in for Compose UI's fonts: names of font resources and weights, kept as data.
package androidx.compose.ui.text.font

typealias FontWeight = R0.z_2

/**
 * Only a resource id and a weight are kept; Compose's resource fonts also carry a style.
 */
open class Font(@JvmField val resId: Int, @JvmField val weight: FontWeight) {
    override fun equals(other: Any?) = other is Font && other.resId == resId && other.weight == weight
    override fun hashCode() = resId * 31 + weight.hashCode()
    override fun toString() = "Font(resId=$resId, weight=$weight)"
}


open class FontFamily(@JvmField val fonts: List<Font>) {
    override fun equals(other: Any?) = other is FontFamily && other.fonts == fonts
    override fun hashCode() = fonts.hashCode()
    override fun toString() = "FontFamily(fonts=$fonts)"
}

fun FontFamily(vararg fonts: Font): FontFamily = R0.r_2(fonts.toList())
