// Stand-in for ThreeTen's FractionPrinterParser under its machine name: added to java.time's builder as appendFraction.
package E9

import java.time.format.DateTimeFormatterBuilder

class f_2(private val field: G9.n_2, private val minWidth: Int, private val maxWidth: Int, private val decimalPoint: Boolean) : r_2.Part {
    override fun appendTo(builder: DateTimeFormatterBuilder) {
        builder.appendFraction(field, minWidth, maxWidth, decimalPoint)
    }
}
