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
}
