// Stand-in for ThreeTen's ZoneIdPrinterParser under its machine name: added to java.time's builder as appendZoneId.
package E9

import java.time.ZoneId
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.TemporalQuery

class p(private val query: TemporalQuery<ZoneId>, private val description: String) : r_2.Part {
    override fun appendTo(builder: DateTimeFormatterBuilder) {
        builder.appendZoneId()
    }
}
