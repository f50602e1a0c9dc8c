package app.ixvador

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import feed.IncidentFeed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.ServerRule
import testsupport.appComponent
import testsupport.views
import testsupport.await
import testsupport.capAlert

/** The incident list screen as an activity's content, its view models from the app's DI, over a feed from the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class IncidentListScreenTest {
    @get:Rule
    val servers = ServerRule()

    private val feedScope = CoroutineScope(Dispatchers.Default)

    @After
    fun stopFeed() = feedScope.cancel()

    @Test
    fun theRowsFollowTheSortPickedInTheSheet() {
        servers.file("majorIncidentsCAP.xml", "<feed xmlns=\"http://www.w3.org/2005/Atom\"><id>f</id><title>t</title><updated>2024-04-30T15:00:00+09:30</updated>" +
            capAlert("INC-1", "Flood", "Advice", "ZETLAND", "-34.93,138.60") +
            capAlert("INC-2", "Storm", "Emergency Warning", "MILLBROOK", "-35.50,139.00") +
            capAlert("INC-3", "Fire", "Watch and Act", "ALDGATE", "-37.00,140.50") + "</feed>")
        (appComponent().networkMonitor.get() as IncidentFeed).start(feedScope)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val navController = NavHostController(activity)
        navController.graph = NavGraphBuilder(navController, HAZARD_LIST_ROUTE, null).apply {
            addDestination(NavDestination(HAZARD_LIST_ROUTE))
            addDestination(NavDestination(INCIDENT_DETAILS_ROUTE))
        }.build()
        activity.setContent { IncidentListRoute(navController, hiltViewModel(), hiltViewModel()) }
        val texts = { views(activity.window.decorView).mapNotNull { (it as? TextView)?.text?.toString() } }
        val rows = { texts().filter { it.endsWith("ZETLAND") || it.endsWith("MILLBROOK") || it.endsWith("ALDGATE") } }
        fun tap(text: String) {
            var view: View = views(activity.window.decorView).first { (it as? TextView)?.text?.toString() == text }
            while (!view.isClickable) view = view.parent as View
            view.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Without the device's location the list starts by warning level; each row shows its category and severity.
        await { rows() == listOf("Storm: MILLBROOK", "Fire: ALDGATE", "Flood: ZETLAND") }
        assertEquals("Storm, Emergency Warning", texts()[texts().indexOf("Storm: MILLBROOK") + 1])

        tap("Sort by: Warning level")
        tap("Name")
        await { rows() == listOf("Fire: ALDGATE", "Flood: ZETLAND", "Storm: MILLBROOK") }
        assertEquals(listOf("Sort by: Name"), texts().filter { it.startsWith("Sort by") || it == "Warning level" })
    }
}
