/*
 * Follows a tapped incident push into the older incident detail screen.
 * HandlePushNotificationActivity gets the push extras and starts the detail with the incident id.
 * The detail then fills its views from the live feed, not from the push. Its fire-updates button
 * opens the web updates screen with the web address the feed gave for that incident.
 */
package au.gov.sa.safecom.calmero.ui

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import au.gov.sa.safecom.calmero.R
import au.gov.sa.safecom.calmero.ui.incidentdetail.IncidentDetailActivity
import au.gov.sa.safecom.calmero.ui.webfireupdates.WebFireUpdatesActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.ServerRule

/** A tapped incident push opens the older incident detail, which shows the incident from the live feed. */
@RunWith(RobolectricTestRunner::class)
class LegacyIncidentDetailTest {
    @get:Rule
    val servers = ServerRule()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun incidentPushOpensTheDetailWithTheFeedIncident() {
        val feed = javaClass.getResource("/feeds/cap-feed.xml")!!.readText()
        // Inserts a web element before the first instruction only, so the first alert, INC-1, gets
        // an updates address.
        servers.file("majorIncidentsCAP.xml", feed.replaceFirst("<instruction>", "<web>https://example.org/updates</web><instruction>"))
        val push = Intent(app, HandlePushNotificationActivity::class.java)
            .putExtra("alertType", "INCIDENT").putExtra("alert", """{"id":"INC-1","level":"WATCH AND ACT"}""")
        val handler = Robolectric.buildActivity(HandlePushNotificationActivity::class.java, push).setup().get()
        // The intent that the push handler started for the detail.
        val detail = shadowOf(handler).nextStartedActivity
        assertEquals("INC-1", detail.getStringExtra("SELECTED_INCIDENT_ID"))

        val activity = Robolectric.buildActivity(IncidentDetailActivity::class.java, detail).setup().get()
        val location = activity.findViewById<TextView>(R.id.incident_location)!!
        // The feed loads off the main thread, so this runs the main looper and sleeps 50 ms per
        // round, up to 100 rounds, until the location is filled.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (location.text.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertEquals("HARROGATE ROAD, HARROGATE", location.text.toString())
        // The push said "WATCH AND ACT", but the screen shows the feed's WATCH severity, because
        // it shows what the feed holds.
        assertEquals(app.getString(R.string.severity_watch), activity.findViewById<TextView>(R.id.incident_severity)!!.text.toString())

        activity.findViewById<TextView>(R.id.fire_updates_button)!!.performClick()
        val updates = shadowOf(activity).nextStartedActivity
        assertEquals(WebFireUpdatesActivity::class.java.name, updates.component!!.className)
        // The address inserted into the feed reaches the web updates screen as WFU_URL.
        assertEquals("https://example.org/updates", updates.getStringExtra("WFU_URL"))
    }
}
