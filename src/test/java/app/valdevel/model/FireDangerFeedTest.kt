package app.valdevel.model

import nl.adaptivity.xmlutil.serialization.XML
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FireDangerFeedTest {
    @Test
    fun documentBecomesAreasWithRatingsByDay() {
        val response = XML { defaultPolicy { ignoreUnknownChildren() } }
            .decodeFromString(ValdeVelRatingResponseSerializer, javaClass.getResource("/feeds/fire-danger.xml")!!.readText())

        assertEquals("IDS10034", response.id)
        assertEquals(listOf("3", "14"), response.forecast.area.map { it.districtID })
        val lofty = response.forecast.area[0]
        assertEquals("Mount Lofty Ranges", lofty.description)
        assertEquals(listOf("2024-03-04T00:00:00+10:30", "2024-03-05T00:00:00+10:30"), lofty.forecastPeriod.map { it.startLocalTime })
        assertEquals(
            listOf(FireInfoItem("fire_danger", "Extreme"), FireInfoItem("fire_ban", "true")),
            lofty.forecastPeriod[0].fireInfoItem,
        )
        assertEquals("High", lofty.forecastPeriod[1].fireInfoItem!!.single().value)
        assertNull(response.forecast.area[1].forecastPeriod.single().index)
    }
}
