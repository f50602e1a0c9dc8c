/*
 * Exercises the incident map through four behaviours: a marker tap that navigates to the
 * incident's details, the my-location button moving the camera, GPS listeners that follow whether
 * anything collects location updates, and layer settings that hide a warning type. One test sets
 * MapScreen as a bare activity's content with a hand-built two-destination graph, and the others
 * use launchMainScreen. Feed and location collection run on a Default-dispatcher scope that is
 * cancelled after each test. Markers are read from the MapContents tag on the map view.
 */
package app.ixvador

import android.Manifest
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.IconView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.location.monitor.LocationMonitor
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MapContents
import com.google.maps.android.compose.rememberCameraPositionState
import feed.IncidentFeed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.ServerRule
import testsupport.appComponent
import testsupport.await
import testsupport.capAlert
import testsupport.find
import testsupport.giveFix
import testsupport.launchMainScreen
import testsupport.tap
import testsupport.views

/** The incident map screen as an activity's content, its view models from the app's DI, over a feed from the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class IncidentMapScreenTest {
    @get:Rule
    val servers = ServerRule(apiKey = "<REGISTER_DEVICE_API_KEY>")

    /**
     * The first test's feed and the GPS test's collectors share this scope, so cancelling it in
     * stopFeed ends both.
     */
    private val feedScope = CoroutineScope(Dispatchers.Default)

    @After
    fun stopFeed() = feedScope.cancel()

    @Test
    fun aTappedMarkerShowsItsIncidentAndOpensItsDetails() {
        // The feed is served before it starts, so its first load holds the single incident.
        servers.file("majorIncidentsCAP.xml", """<feed xmlns="http://www.w3.org/2005/Atom"><id>f</id><title>t</title><updated>2024-04-30T15:00:00+09:30</updated>
  <entry><id>INC-1</id><title>ZETLAND</title><updated>2024-04-30T15:00:00+09:30</updated><content type="text/xml">
    <alert xmlns="urn:oasis:names:tc:emergency:cap:1.2"><identifier>INC-1</identifier><sender>cfs@sa.gov.au</sender>
      <info><category>Flood</category><parameter><valueName>WarningLevel</valueName><value>Advice</value></parameter><parameter><valueName>Location</valueName><value>ZETLAND</value></parameter>
        <area><areaDesc>ZETLAND</areaDesc><circle>-34.93,138.60 0</circle></area></info></alert></content></entry></feed>""")
        (appComponent().networkMonitor.get() as IncidentFeed).start(feedScope)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val navController = NavHostController(activity)
        // Holds only the map and details routes, with bare destinations, so reaching details
        // changes only currentDestination and draws nothing.
        navController.graph = NavGraphBuilder(navController, HAZARD_MAP_ROUTE, null).apply {
            addDestination(NavDestination(HAZARD_MAP_ROUTE))
            addDestination(NavDestination(INCIDENT_DETAILS_ROUTE))
        }.build()
        // hiltViewModel takes the two view models from the app's DI during composition.
        activity.setContent { MapScreen(navController, hiltViewModel(), hiltViewModel(), rememberCameraPositionState()) }
        // single fails if the tree holds no tagged map view, or more than one.
        fun map() = views(activity.window.decorView).single { it.tag is MapContents } as ViewGroup
        // One child means the feed's single incident is drawn as a marker.
        await { map().childCount == 1 }

        map().getChildAt(0).performClick()
        fun sheetText() = views(activity.window.decorView).firstOrNull { (it as? TextView)?.text == "ZETLAND" }
        await { sheetText() != null }
        var row = sheetText()!!
        // Climbs to the clickable row. The cast throws at the root if no ancestor is clickable.
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        await { navController.currentDestination?.route == INCIDENT_DETAILS_ROUTE }
        // The incident id travels as the back stack entry's incident_id argument.
        assertEquals("INC-1", navController.currentBackStackEntry!!.arguments!!.getString("incident_id"))
    }

    /**
     * Markers are compared by latitude alone, in the order the map holds them. The feeds'
     * latitudes all differ, so each one picks out an incident.
     */
    private fun MapContents.shownMarkers() = markers.map { it.position.latitude }

    @Test
    fun myLocationMovesTheCameraToTheFixOfTheMapsOwnRequest() {
        val screen = launchMainScreen(servers).window.decorView
        val map = screen.find { it.tag is MapContents }.tag as MapContents
        // The fix is given before the tap, so the map's own location request receives it.
        giveFix(-34.72, 135.86)
        tap(screen.find { (it as? IconView)?.name == "Filled.LocationOn" })
        // The camera must land on the fix itself at zoom 9.2.
        await { map.cameraPositionState.position.let { it.target == LatLng(-34.72, 135.86) && it.zoom == 9.2f } }
    }

    @Test
    fun theGpsIsAskedWhileTheLocationIsFollowedAndReleasedWhenNobodyFollowsIt() {
        val app = RuntimeEnvironment.getApplication()
        // Fine location is granted so the monitor can register with the location manager.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        val monitor = appComponent().appContextHolder.get() as LocationMonitor

        // The first collector must add a listener to the location manager's shadow.
        val following = monitor.locationUpdates().launchIn(feedScope)
        await { gps.locationUpdateListeners.isNotEmpty() }
        // Cancelling the only collector must remove the listener, and a new collection must then
        // register one again.
        following.cancel()
        await { gps.locationUpdateListeners.isEmpty() }
        monitor.locationUpdates().launchIn(feedScope)
        await { gps.locationUpdateListeners.isNotEmpty() }
    }

    @Test
    fun theLayerSettingsOpenFromTheLegendAndTheirChoiceHidesATypeOnTheMap() {
        servers.file("majorIncidentsCAP.xml", "<feed xmlns=\"http://www.w3.org/2005/Atom\"><id>f</id><title>t</title><updated>2024-04-30T15:00:00+09:30</updated>" +
            capAlert("INC-1", "Fire", "Incident", "COFFIN BAY", "-34.62,135.47") +
            capAlert("INC-2", "Flood", "Incident", "MURRAY BRIDGE", "-35.12,139.27") + "</feed>")
        val screen = launchMainScreen(servers).window.decorView
        val map = { screen.find { it.tag is MapContents }.tag as MapContents }
        // Both markers are drawn: the fire at -34.62 and the flood at -35.12.
        await { map().shownMarkers() == listOf(-34.62, -35.12) }
        // The legend's info icon leads to the Map layers entry.
        tap(screen.find { (it as? IconView)?.name == "Outlined.Info" })
        tap(screen.find { (it as? TextView)?.text == "Map layers" })
        // Tapping the checked fire item unchecks it, and Apply commits the choice, leaving only
        // the flood marker.
        tap(screen.find { (it as? TextView)?.text == "[x] Fire" })
        tap(screen.find { (it as? TextView)?.text == "Apply" })
        await { map().shownMarkers() == listOf(-35.12) }
    }
}
