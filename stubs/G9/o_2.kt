// Stand-in for ThreeTen's TemporalQueries under its machine name: the zone-id query (a), java.time's.
package G9

import java.time.ZoneId
import java.time.temporal.TemporalQueries
import java.time.temporal.TemporalQuery

object o_2 {
    /** TemporalQueries.zoneId() */
    @JvmField
    val a: TemporalQuery<ZoneId> = TemporalQueries.zoneId()
}
