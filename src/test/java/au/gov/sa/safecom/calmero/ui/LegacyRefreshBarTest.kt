package au.gov.sa.safecom.calmero.ui

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import au.gov.sa.safecom.calmero.R
import au.gov.sa.safecom.calmero.ui.refreshview.RefreshFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.ServerRule

/** The older refresh bar shows when the incident feed last loaded, or that the refresh failed. */
@RunWith(RobolectricTestRunner::class)
class LegacyRefreshBarTest {
    @get:Rule
    val servers = ServerRule()

    private fun statusAfterLoad(): String {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.fragmentManager.beginTransaction().add(android.R.id.content, RefreshFragment()).commitNow()
        val status = activity.findViewById<TextView>(R.id.status_text)!!
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (status.text.isNotEmpty() && status.text.toString() != activity.getString(2131689702)) break
            Thread.sleep(50)
        }
        return status.text.toString()
    }

    @Test
    fun aLoadedFeedShowsWhenItWasUpdated() {
        servers.file("majorIncidentsCAP.xml", javaClass.getResource("/feeds/cap-feed.xml")!!.readText())
        assertTrue(statusAfterLoad().startsWith("Last updated"))
    }

    @Test
    fun aMissingFeedShowsTheRefreshFailed() {
        assertEquals("Refresh failed", statusAfterLoad())
    }
}
