// Stand-in names for the clock and time zone that the DI hands the refreshers: java.time's Clock and ZoneId.
package C9

import java.time.Clock
import java.time.Instant
import java.time.ZoneId

typealias b_2 = Clock

/** The system clock in [zone]. */
class a_2(private val zone: ZoneId) : Clock() {
    override fun getZone(): ZoneId = zone

    override fun withZone(zone: ZoneId): Clock = a_2(zone)

    override fun instant(): Instant = Instant.now()
}

object r_2 {
    /** The device's time zone. */
    @JvmStatic
    fun p(): ZoneId = ZoneId.systemDefault()
}
