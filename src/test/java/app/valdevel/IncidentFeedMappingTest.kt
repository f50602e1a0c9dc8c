/*
 * Checks how the incident feed turns a CAP alert file into incidents, using the feed the app's DI
 * builds. Each test serves a file named majorIncidentsCAP.xml from the rule's folder and waits for
 * one complete load in loadOnce. The loaded list is then checked for severity, category, location,
 * points, polygons, cross-border flags and update time. Broken input is checked too: a malformed
 * polygon, an alert with no severity, and a missing file that turns into a 404. The @Before load
 * runs first in every test, so the Crashlytics log already holds its report when a test body
 * starts.
 */
package app.valdevel

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.network.ApiException
import au.gov.sa.safecom.calmero.domain.model.LiveIncidents
import feed.IncidentFeed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import au.gov.sa.safecom.calmero.domain.model.Category
import au.gov.sa.safecom.calmero.domain.model.Incident
import au.gov.sa.safecom.calmero.domain.model.Severity
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import java.io.File
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowLog
import testsupport.ServerRule
import testsupport.appComponent

@RunWith(RobolectricTestRunner::class)
class IncidentFeedMappingTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own rule and server folder.
     */
    @get:Rule
    val servers = ServerRule(apiKey = "<REGISTER_DEVICE_API_KEY>")

    /**
     * Lazy, so the component is built on first use inside a test, after the rule has started.
     */
    private val component by lazy { appComponent() }

    /**
     * Filled by fetchAndMap before every test, in the order the alerts appear in the feed file.
     */
    private lateinit var incidents: List<Incident>

    /** The incident feed as the app's DI builds it, polling the server stand-in until it has loaded once more. */
    private fun loadOnce(): LiveIncidents = runBlocking {
        val feed = component.networkMonitor.get() as IncidentFeed
        val scope = CoroutineScope(Dispatchers.Default)
        // onSubscription starts the feed only once the collector is subscribed, so no update is
        // lost. drop then discards as many states as the replay cache holds, for example one state
        // left by the @Before load. first waits for a state that has finished loading.
        try {
            // Skips the state kept from an earlier load.
            feed.updateChannel.onSubscription { feed.start(scope) }.drop(feed.updateChannel.replayCache.size).first { !it.isLoading }
        } finally {
            // Stops the feed's polling once the state is read, so it cannot run on into later
            // tests.
            scope.cancel()
        }
    }

    @Before
    fun fetchAndMap() {
        // The file must be in place before the load, because the load fetches it.
        servers.file("majorIncidentsCAP.xml", javaClass.getResource("/feeds/cap-feed.xml")!!.readText())
        incidents = loadOnce().latestIncidents!!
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
        // The update time in epoch milliseconds, read from the alert.
        assertEquals(1714452960000L, fire.updated!!.millis())
    }

    @Test
    fun withoutCircleThePolygonGivesThePointAndAnOutsideSenderIsCrossBorder() {
        val flood = incidents[1]
        assertEquals(Severity.ADVICE, flood.severity)
        assertEquals(Category.FLOOD, flood.incidentCategory)
        assertTrue(flood.isCrossBorder)
        // The point is computed from the polygon rather than read directly, so the check allows a
        // 0.01 degree tolerance.
        assertEquals(-36.5, flood.coordinates.latitude, 0.01)
        assertEquals(140.5, flood.coordinates.longitude, 0.01)
    }

    @Test
    fun aPolygonWithAPointThatLacksItsLongitudeIsDroppedAndTheFeedStillLoads() {
        // Cuts the longitude off one point, so the pair "-34.80,139.10" becomes "-34.80".
        servers.file(
            "majorIncidentsCAP.xml",
            javaClass.getResource("/feeds/cap-feed.xml")!!.readText()
                .replace("-34.80,138.90 -34.80,139.10", "-34.80,138.90 -34.80"),
        )

        val state = loadOnce()

        assertEquals(listOf("INC-1", "INC-2"), state.latestIncidents!!.map { it.id })
        // The whole polygon is dropped, not just the bad point, while the alert itself is kept.
        assertEquals(null, state.latestIncidents!![0].polygons)
        // The point still comes from the circle, so losing the polygon does not move the incident.
        assertEquals(LatLng(-34.9362, 139.0111), state.latestIncidents!![0].coordinates)
    }

    @Test
    fun anAlertWithoutSeverityIsReportedAndSkipped() {
        // INC-3 has no severity, so it is missing from the list while the two alerts around it
        // load.
        assertEquals(listOf("INC-1", "INC-2"), incidents.map { it.id })
        // single() requires exactly one report under this tag from the @Before load.
        val report = ShadowLog.getLogsForTag("Crashlytics").single()
        assertTrue(report.msg, report.msg.contains("incident_id=INC-3"))
        assertEquals("No severity found", report.throwable.message)
    }

    @Test
    fun aFailedFetchIsReportedAndKeepsTheLastIncidents() {
        // The device is online, so the server's answer is kept as the error.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network the internet capability, so the app treats the device as
        // online.
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().apply { shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) },
        )
        // With the file deleted, the server answers 404.
        File(servers.folder, "majorIncidentsCAP.xml").delete()
        // Clears the @Before load's severity report, so the single() below sees only the report
        // from this failed fetch.
        ShadowLog.clear()

        val state = loadOnce()

        assertEquals(404, (state.latestException as ApiException).status.code)
        // The incidents from the @Before load stay in place alongside the error.
        assertEquals(listOf("INC-1", "INC-2"), state.latestIncidents!!.map { it.id })
        assertTrue(ShadowLog.getLogsForTag("Crashlytics").single().msg.contains("error_type=unexpected, error_code=404"))
    }
}
