// Stand-in for ThreeTen's DateTimeFormatterBuilder under its machine name, on java.time's builder: each append hands on to it, and the active section (a) keeps the padding asked for the next field.
package E9

import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.SignStyle
import java.time.temporal.ChronoField
import java.time.temporal.IsoFields
import java.time.temporal.TemporalAccessor

class r_2 {
    private val builder = DateTimeFormatterBuilder()

    /** the active section: the top level, or the optional section that n() opened */
    @JvmField
    var a: Active = Active(null)

    /** A printer-parser that the builder is given whole (appendInternal). */
    interface Part {
        fun appendTo(builder: DateTimeFormatterBuilder)
    }

    /** A section of the builder: its parent (b, null at the top level) and the padding of its next field (e width, f char, g the adjacent value parser, -1 for none). */
    class Active(@JvmField val b: Active?) {
        @JvmField var e: Int = 0
        @JvmField var f: Char = ' '
        @JvmField var g: Int = -1
    }

    private fun pad(): DateTimeFormatterBuilder {
        val active = a
        if (active.e > 0) {
            builder.padNext(active.e, active.f)
            active.e = 0
            active.f = ' '
        }
        return builder
    }

    /** appendValue(field) */
    fun j(field: G9.n_2): r_2 { pad().appendValue(field); return this }

    /** appendValue(field, width) */
    fun k(field: G9.n_2, width: Int): r_2 { pad().appendValue(field, width); return this }

    /** appendValue(field, minWidth, maxWidth, signStyle): the sign style by its number, 1 NORMAL to 5 EXCEEDS_PAD */
    fun l(field: G9.n_2, minWidth: Int, maxWidth: Int, signStyle: Int): r_2 {
        pad().appendValue(field, minWidth, maxWidth, SignStyle.values()[signStyle - 1]); return this
    }

    /** appendValue(ReducedPrinterParser) */
    fun i(reduced: k_2): r_2 { reduced.appendTo(pad()); return this }

    /** appendText(field, textStyle) */
    fun h(field: G9.n_2, textStyle: C_2): r_2 { pad().appendText(field, textStyle); return this }

    /** appendInternal(printerParser) */
    fun b(part: Part): r_2 { part.appendTo(pad()); return this }

    /** appendOffset(pattern, noOffsetText) */
    fun f(pattern: String, noOffsetText: String): r_2 { pad().appendOffset(pattern, noOffsetText); return this }

    /** appendLocalizedOffset(style) */
    fun e(textStyle: C_2): r_2 { pad().appendLocalizedOffset(textStyle); return this }

    /** appendLiteral(char) */
    fun c(literal: Char): r_2 { pad().appendLiteral(literal); return this }

    /** appendLiteral(String) */
    fun d(literal: String): r_2 { pad().appendLiteral(literal); return this }

    /** optionalStart */
    fun n(): r_2 { builder.optionalStart(); a = Active(a); return this }

    /** optionalEnd */
    fun m(): r_2 {
        val parent = a.b ?: throw IllegalStateException("Cannot call optionalEnd() as there was no previous call to optionalStart()")
        builder.optionalEnd()
        a = parent
        return this
    }

    /** toFormatter: in the default locale */
    fun o(): Formatter = Formatter(builder.toFormatter())

    /** DateTimeFormatter, with format under its machine name (a). */
    class Formatter(private val formatter: DateTimeFormatter) {
        fun a(temporal: TemporalAccessor): String = formatter.format(temporal)
    }

    companion object {
        /** FIELD_MAP: the field of each pattern letter */
        @JvmField
        val i: Map<Char, G9.n_2> = mapOf(
            'G' to ChronoField.ERA, 'y' to ChronoField.YEAR_OF_ERA, 'u' to ChronoField.YEAR,
            'Q' to IsoFields.QUARTER_OF_YEAR, 'q' to IsoFields.QUARTER_OF_YEAR,
            'M' to ChronoField.MONTH_OF_YEAR, 'L' to ChronoField.MONTH_OF_YEAR,
            'D' to ChronoField.DAY_OF_YEAR, 'd' to ChronoField.DAY_OF_MONTH, 'F' to ChronoField.ALIGNED_DAY_OF_WEEK_IN_MONTH,
            'E' to ChronoField.DAY_OF_WEEK, 'c' to ChronoField.DAY_OF_WEEK, 'e' to ChronoField.DAY_OF_WEEK,
            'a' to ChronoField.AMPM_OF_DAY, 'H' to ChronoField.HOUR_OF_DAY, 'k' to ChronoField.CLOCK_HOUR_OF_DAY,
            'K' to ChronoField.HOUR_OF_AMPM, 'h' to ChronoField.CLOCK_HOUR_OF_AMPM, 'm' to ChronoField.MINUTE_OF_HOUR,
            's' to ChronoField.SECOND_OF_MINUTE, 'S' to ChronoField.NANO_OF_SECOND, 'A' to ChronoField.MILLI_OF_DAY,
            'n' to ChronoField.NANO_OF_SECOND, 'N' to ChronoField.NANO_OF_DAY
        )
    }
}
