// Stand-in for ThreeTen's ZoneTextPrinterParser under its machine name: added to java.time's builder as appendZoneText.
package E9

import java.time.format.DateTimeFormatterBuilder

class q_2(private val textStyle: C_2, private val unused: Int) : r_2.Part {
    override fun appendTo(builder: DateTimeFormatterBuilder) {
        builder.appendZoneText(textStyle)
    }
}
