// Stand-in for ThreeTen's ReducedPrinterParser under its machine name: a two-digit value read against a base date (v), added to java.time's builder as appendValueReduced.
package E9

import java.time.LocalDate
import java.time.format.DateTimeFormatterBuilder

class k_2(private val field: G9.n_2, private val baseDate: LocalDate) : r_2.Part {
    override fun appendTo(builder: DateTimeFormatterBuilder) {
        builder.appendValueReduced(field, 2, 2, baseDate)
    }

    companion object {
        /** BASE_DATE */
        @JvmField
        val v: LocalDate = LocalDate.of(2000, 1, 1)
    }
}
