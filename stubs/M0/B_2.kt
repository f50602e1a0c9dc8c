// Stands in for Compose UI's SpanStyle under its machine name: the character-level part of a text style, kept as data.
package M0

import androidx.compose.ui.text.font.FontFamily

class B_2(
    /** textForegroundStyle */
    @JvmField val a: X0.n_2,
    /** fontSize */
    @JvmField val b: Long,
    /** fontWeight */
    @JvmField val c: R0.z_2?,
    /** fontStyle */
    @JvmField val d: R0.v_2?,
    /** fontSynthesis */
    @JvmField val e: R0.w_2?,
    /** fontFamily */
    @JvmField val f: FontFamily?,
    /** fontFeatureSettings */
    @JvmField val g: String?,
    /** letterSpacing */
    @JvmField val h: Long,
    /** baselineShift */
    @JvmField val i: X0.a_2?,
    /** textGeometricTransform */
    @JvmField val j: X0.o_2?,
    /** localeList */
    @JvmField val k: T0.b_2?,
    /** background */
    @JvmField val l: Long,
    /** textDecoration */
    @JvmField val m: X0.j_2?,
    /** shadow */
    @JvmField val n: m0.H_2?,
    /** platformStyle */
    @JvmField val o: Any?,
    /** drawStyle */
    @JvmField val p: o0.g_2?
) {
    private fun fields() = listOf(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p)
    override fun equals(other: Any?) = other is B_2 && other.fields() == fields()
    override fun hashCode() = fields().hashCode()
    override fun toString() = "SpanStyle" + fields()

    // ---- SpanStyle(color, ..., shadow) with a mask of the arguments that take their default, as app/util4 makes it
    /**
     * A set bit of the mask takes that argument's default: 0 color, 1 fontSize, 2 fontWeight, 3 fontStyle, 4 fontSynthesis,
     * 5 fontFamily, 6 fontFeatureSettings, 7 letterSpacing, 8 baselineShift, 9 textGeometricTransform, 10 localeList,
     * 11 background, 12 textDecoration, 13 shadow.
     */
    constructor(
        color: Long, fontSize: Long, fontWeight: R0.z_2?, fontStyle: R0.v_2?, fontSynthesis: R0.w_2?, fontFamily: FontFamily?,
        fontFeatureSettings: String?, letterSpacing: Long, baselineShift: X0.a_2?, textGeometricTransform: X0.o_2?,
        localeList: T0.b_2?, background: Long, textDecoration: X0.j_2?, shadow: m0.H_2?, mask: Int
    ) : this(
        X0.n_2.from(if (mask and 1 != 0) 16L else color),
        if (mask and 2 != 0) 0L else fontSize,
        if (mask and 4 != 0) null else fontWeight,
        if (mask and 8 != 0) null else fontStyle,
        if (mask and 16 != 0) null else fontSynthesis,
        if (mask and 32 != 0) null else fontFamily,
        if (mask and 64 != 0) null else fontFeatureSettings,
        if (mask and 128 != 0) 0L else letterSpacing,
        if (mask and 256 != 0) null else baselineShift,
        if (mask and 512 != 0) null else textGeometricTransform,
        if (mask and 1024 != 0) null else localeList,
        if (mask and 2048 != 0) 16L else background,
        if (mask and 4096 != 0) null else textDecoration,
        if (mask and 8192 != 0) null else shadow,
        null, null
    )
}
