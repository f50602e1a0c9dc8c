/*
 * Checks the older refresh bar, a RefreshFragment added into a plain activity. Its status text
 * says when the incident feed last loaded, or that the refresh failed. openBar runs the main
 * looper until the status shows an answer. A second bar, opened after the first was destroyed,
 * fetches the feed again instead of showing the earlier result.
 */
package au.gov.sa.safecom.calmero.ui

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import au.gov.sa.safecom.calmero.R
import au.gov.sa.safecom.calmero.ui.refreshview.RefreshFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testsupport.ServerRule

/** The older refresh bar shows when the incident feed last loaded, or that the refresh failed. */
@RunWith(RobolectricTestRunner::class)
class LegacyRefreshBarTest {
    @get:Rule
    val servers = ServerRule()

    /** Opens the bar in a new activity and runs it until its status is [until], or any answer of the feed when null. */
    private fun openBar(until: String? = null): ActivityController<Activity> {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        // commitNow adds the fragment at once, so its status view exists for findViewById straight
        // away.
        activity.fragmentManager.beginTransaction().add(android.R.id.content, RefreshFragment()).commitNow()
        val status = activity.findViewById<TextView>(R.id.status_text)!!
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            val text = status.text.toString()
            // With a target, the loop waits for that exact text. Without one, it stops at the
            // first status that is not empty and differs from that string resource.
            if (if (until != null) text == until else text.isNotEmpty() && text != activity.getString(2131689702)) break
            Thread.sleep(50)
        }
        return controller
    }

    private fun statusAfterLoad(until: String? = null): String =
        openBar(until).get().findViewById<TextView>(R.id.status_text)!!.text.toString()

    @Test
    fun aLoadedFeedShowsWhenItWasUpdated() {
        servers.file("majorIncidentsCAP.xml", javaClass.getResource("/feeds/cap-feed.xml")!!.readText())
        // Only the prefix is checked, since the rest of the status depends on when the load
        // happened.
        assertTrue(statusAfterLoad().startsWith("Last updated"))
    }

    @Test
    fun aMissingFeedShowsTheRefreshFailed() {
        assertEquals("Refresh failed", statusAfterLoad())
    }

    @Test
    fun aBarOpenedAfterAnEarlierOneClosedLoadsTheFeedAgain() {
        servers.file("majorIncidentsCAP.xml", javaClass.getResource("/feeds/cap-feed.xml")!!.readText())
        // The first bar loads the feed while the file is there, and is then destroyed.
        openBar().destroy()
        File(servers.folder, "majorIncidentsCAP.xml").delete()
        // Waiting for the exact text means an earlier status cannot end the wait. The check only
        // passes if the new bar fetched the feed again and got the 404.
        assertEquals("Refresh failed", statusAfterLoad("Refresh failed"))
    }
}
