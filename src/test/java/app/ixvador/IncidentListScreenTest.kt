package app.ixvador

import android.widget.TextView
import androidx.compose.ui.platform.IconView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ServerRule
import testsupport.await
import testsupport.capAlert
import testsupport.find
import testsupport.giveFix
import testsupport.launchMainScreen
import testsupport.tap
import testsupport.views

/** The incident list as the app shows it: the host's graph, from the map's list button, over a feed from the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class IncidentListScreenTest {
    @get:Rule
    val servers = ServerRule(apiKey = "<REGISTER_DEVICE_API_KEY>")

    @Test
    fun theListMeasuresFromTheDeviceFollowsTheSortPickedAndOpensARow() {
        servers.file("majorIncidentsCAP.xml", "<feed xmlns=\"http://www.w3.org/2005/Atom\"><id>f</id><title>t</title><updated>2024-04-30T15:00:00+09:30</updated>" +
            capAlert("INC-1", "Flood", "Advice", "MURRAY BRIDGE", "-35.12,139.27") +
            capAlert("INC-2", "Fire", "Emergency Warning", "HARROGATE", "-34.94,139.01") +
            capAlert("INC-3", "Fire", "Watch and Act", "COFFIN BAY", "-34.62,135.47") + "</feed>")
        val screen = launchMainScreen(servers).window.decorView
        val texts = { views(screen).mapNotNull { (it as? TextView)?.text?.toString() } }
        val rows = { texts().filter { it.startsWith("Fire: ") || it.startsWith("Flood: ") } }
        tap(screen.find { (it as? IconView)?.name == "Filled.Menu" })
        await { rows().size == 3 }

        // The device is at Port Lincoln: the list's own location request gets the fix, and the rows are measured from it.
        giveFix(-34.72, 135.86)
        await { rows() == listOf("Fire: COFFIN BAY", "Fire: HARROGATE", "Flood: MURRAY BRIDGE") }
        assertEquals("37.426567 km from you", texts()[texts().indexOf("Fire: COFFIN BAY") + 1])

        tap(screen.find { (it as? TextView)?.text == "Sort by: Distance from my location" })
        tap(screen.find { (it as? TextView)?.text == "Warning level" })
        await { rows() == listOf("Fire: HARROGATE", "Fire: COFFIN BAY", "Flood: MURRAY BRIDGE") }

        tap(screen.find { (it as? TextView)?.text == "Fire: COFFIN BAY" })
        await { "Location" in texts() && "COFFIN BAY" in texts() }
    }
}
