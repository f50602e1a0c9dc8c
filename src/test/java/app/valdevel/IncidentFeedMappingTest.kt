package app.valdevel

import app.telemetry.TelemetryAdapter
import au.gov.sa.safecom.calmero.domain.model.Category
import au.gov.sa.safecom.calmero.domain.model.Incident
import au.gov.sa.safecom.calmero.domain.model.Severity
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import incident.IncidentApi
import initializer.IndexedInitializer
import kotlinx.coroutines.runBlocking
import network.ParserServiceInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import s9.u_2
import testsupport.ServerRule

@RunWith(RobolectricTestRunner::class)
class IncidentFeedMappingTest {
    @get:Rule
    val servers = ServerRule()

    private lateinit var incidents: List<Incident?>

    /** Fetches the feed from the server stand-in as the app's DI builds the client, then maps each alert. */
    @Before
    fun fetchAndMap() = runBlocking {
        servers.file("majorIncidentsCAP.xml", javaClass.getResource("/feeds/cap-feed.xml")!!.readText())
        val parser = u_2(IndexedInitializer(17))
        val api = IncidentApi(v7.g_2.a(ParserServiceInitializer(parser, 0)), servers.configuration().incidentFeedUrl, parser)
        val mapper = IncidentMapper(api, TelemetryAdapter(TelemetryAdapter(FirebaseCrashlytics(), 13), 11))
        incidents = api.fetchFeed().entries!!.map { mapper.buildIncident(it.content!!.alert!!, it.updated) }
    }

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
