package app.valdevel

import app.network.ApiException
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
import org.junit.Assert.fail
import org.junit.Assert.assertTrue
import java.io.File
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

    private val parser = u_2(IndexedInitializer(17))
    private val mapper by lazy {
        val api = IncidentApi(v7.g_2.a(ParserServiceInitializer(parser, 0)), servers.configuration().incidentFeedUrl, parser)
        IncidentMapper(api, TelemetryAdapter(TelemetryAdapter(FirebaseCrashlytics(), 13), 11))
    }

    private lateinit var incidents: List<Incident>

    /** Fetches the feed from the server stand-in, as the app's DI builds the client, and maps its alerts. */
    @Before
    fun fetchAndMap() = runBlocking {
        servers.file("majorIncidentsCAP.xml", javaClass.getResource("/feeds/cap-feed.xml")!!.readText())
        incidents = mapper.loadIncidents()
    }

    @Test
    fun alertsBecomeIncidents() {
        val fire = incidents[0]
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
        val flood = incidents[1]
        assertEquals(Severity.ADVICE, flood.severity)
        assertEquals(Category.FLOOD, flood.incidentCategory)
        assertTrue(flood.isCrossBorder)
        assertEquals(-36.5, flood.coordinates.latitude, 0.01)
        assertEquals(140.5, flood.coordinates.longitude, 0.01)
    }

    @Test
    fun anAlertWithoutSeverityIsReportedAndSkipped() {
        assertEquals(listOf("INC-1", "INC-2"), incidents.map { it.id })
        val report = ShadowLog.getLogsForTag("Crashlytics").single()
        assertTrue(report.msg, report.msg.contains("incident_id=INC-3"))
        assertEquals("No severity found", report.throwable.message)
    }

    @Test
    fun aFailedFetchIsReportedAndThrownAsTheAppsError() = runBlocking {
        File(servers.folder, "majorIncidentsCAP.xml").delete()
        ShadowLog.clear()
        try {
            mapper.loadIncidents()
            fail("loaded a feed that the server doesn't have")
        } catch (e: ApiException) {
            assertEquals(404, e.status.code)
        }
        assertTrue(ShadowLog.getLogsForTag("Crashlytics").single().msg.contains("error_type=unexpected, error_code=404"))
    }
}
