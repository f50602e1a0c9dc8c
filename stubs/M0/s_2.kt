// Stands in for Compose UI's ParagraphStyle under its machine name: the paragraph-level part of a text style, kept as data.
package M0

class s_2(
    /** textAlign (Int.MIN_VALUE: unspecified) */
    @JvmField val a: Int,
    /** textDirection (Int.MIN_VALUE: unspecified) */
    @JvmField val b: Int,
    /** lineHeight */
    @JvmField val c: Long,
    /** textIndent */
    @JvmField val d: X0.p?,
    /** platformStyle */
    @JvmField val e: Any?,
    /** lineHeightStyle */
    @JvmField val f: Any?,
    /** lineBreak (0: unspecified) */
    @JvmField val g: Int,
    /** hyphens (Int.MIN_VALUE: unspecified) */
    @JvmField val h: Int,
    /** textMotion */
    @JvmField val i: X0.q_2?
) {
    private fun fields() = listOf(a, b, c, d, e, f, g, h, i)
    override fun equals(other: Any?) = other is s_2 && other.fields() == fields()
    override fun hashCode() = fields().hashCode()
    override fun toString() = "ParagraphStyle" + fields()
}
