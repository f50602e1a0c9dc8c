package app.valdevel

import app.incident.IncidentService
import app.incident.feed.IncidentFeedResponse
import app.incident.feed.IncidentFeedResponseSerializer
import app.telemetry.TelemetryAdapter
import au.gov.sa.safecom.calmero.domain.model.Category
import au.gov.sa.safecom.calmero.domain.model.Severity
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import nl.adaptivity.xmlutil.serialization.XML
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class IncidentFeedMappingTest {
    private val feed: IncidentFeedResponse = XML { defaultPolicy { ignoreUnknownChildren() } }
        .decodeFromString(IncidentFeedResponseSerializer, javaClass.getResource("/feeds/cap-feed.xml")!!.readText())

    private val mapper = IncidentMapper(
        object : IncidentService {
            override suspend fun fetchFeed() = feed
        },
        TelemetryAdapter(TelemetryAdapter(FirebaseCrashlytics(), 13), 11),
    )

    private val incidents = feed.entries!!.map { mapper.buildIncident(it.content!!.alert!!, it.updated) }

    @Test
    fun alertsBecomeIncidents() {
        val fire = incidents[0]!!
        assertEquals("INC-1", fire.id)
        assertEquals(Severity.WATCH, fire.severity)
        assertEquals(Category.FIRE, fire.incidentCategory)
        assertEquals("HARROGATE ROAD, HARROGATE", fire.location)
        assertEquals("CFS", fire.agency)
        assertFalse(fire.isCrossBorder)
        // The circle's point wins over the polygon.
        assertEquals(LatLng(-34.9362, 139.0111), fire.coordinates)
        assertEquals(5, fire.polygons!!.single().size)
        assertEquals(1714452960000L, fire.updated!!.millis())
    }

    @Test
    fun withoutCircleThePolygonGivesThePointAndAnOutsideSenderIsCrossBorder() {
        val flood = incidents[1]!!
        assertEquals(Severity.ADVICE, flood.severity)
        assertEquals(Category.FLOOD, flood.incidentCategory)
        assertTrue(flood.isCrossBorder)
        assertEquals(-36.5, flood.coordinates.latitude, 0.01)
        assertEquals(140.5, flood.coordinates.longitude, 0.01)
    }

    @Test
    fun anAlertWithoutSeverityIsReportedAndSkipped() {
        assertNull(incidents[2])
        val report = ShadowLog.getLogsForTag("Crashlytics").single()
        assertTrue(report.msg, report.msg.contains("incident_id=INC-3"))
        assertEquals("No severity found", report.throwable.message)
    }
}
