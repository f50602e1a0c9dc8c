package valdevel

import initializer.IndexedInitializer
import kotlinx.coroutines.runBlocking
import network.ParserServiceInitializer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import s9.u_2
import testsupport.ServerRule

// Robolectric: Ktor looks for android.os.Build, which android-all on the class path has but can't run alone.
@RunWith(RobolectricTestRunner::class)
class FireDangerFeedTest {
    @get:Rule
    val servers = ServerRule()

    @Test
    fun fireDangerFeedFromTheServerDecodes() = runBlocking {
        servers.file("prod/valdeVelRating.xml", FEED)
        val configuration = servers.configuration()
        val parser = u_2(IndexedInitializer(18))
        val api = ValdeVelApi(v7.g_2.a(ParserServiceInitializer(parser, 1)), configuration.valdeVelRatingUrl, parser)

        val ratings = api.fetchValdeVelRatings()

        assertEquals("IDS65000", ratings.id)
        assertEquals(listOf("0", "1", "2"), ratings.forecast.area.map { it.districtID })
        val today = ratings.forecast.area[1].forecastPeriod[0]
        assertEquals("2025-01-10T00:00:00+10:30", today.startLocalTime)
        assertEquals(listOf("fire_danger" to "Extreme", "fire_ban" to "Yes"), today.fireInfoItem.orEmpty().map { it.type to it.value })
    }

    private companion object {
        fun area(id: String, name: String, rating: String, ban: String) = """
            <area description="$name" type="fire-district" districtID="$id" aac="SA_FW00$id">
              <forecast-period>
                <index>0</index>
                <start-time-local>2025-01-10T00:00:00+10:30</start-time-local>
                <end-time-local>2025-01-11T00:00:00+10:30</end-time-local>
                <text type="fire_danger">$rating</text>
                <text type="fire_ban">$ban</text>
              </forecast-period>
              <forecast-period>
                <index>1</index>
                <start-time-local>2025-01-11T00:00:00+10:30</start-time-local>
                <end-time-local>2025-01-12T00:00:00+10:30</end-time-local>
                <text type="fire_danger">Moderate</text>
              </forecast-period>
            </area>"""

        val FEED = """<?xml version="1.0" encoding="UTF-8"?>
            <product version="1.0">
              <updated>2025-01-10T05:00:00+10:30</updated>
              <ID>IDS65000</ID>
              <Title>Fire danger ratings</Title>
              <issuer>Test</issuer>
              <forecast>
                ${area("0", "South Australia", "No rating", "No")}
                ${area("1", "Adelaide Metropolitan", "Extreme", "Yes")}
                ${area("2", "Mount Lofty Ranges", "High", "No")}
              </forecast>
            </product>"""
    }
}
