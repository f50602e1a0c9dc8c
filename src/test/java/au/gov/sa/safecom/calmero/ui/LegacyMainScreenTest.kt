/*
 * Drives the older main screen and watch-zone list end to end in Robolectric. openMainScreen
 * serves the feed and an app config with a given minVersion, sets this build's version code to
 * 1134, and follows the splash into MainActivity. A minVersion of 1000 keeps the screen open,
 * while 1455 makes it leave for the forced update. idleUntil runs the main looper and sleeps
 * between checks until a condition holds, because feed and database work finish off the main
 * thread. The zone tests go through the same store that AppComponent's repository uses. One test
 * inserts through the DAO and deletes through the list. The other adds through the list, place
 * picker, search result and zone preview, passing each activity result back by hand.
 */
package au.gov.sa.safecom.calmero.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di2.AppComponent
import app.privinia.db.NamedZoneData
import au.gov.sa.safecom.calmero.R
import au.gov.sa.safecom.calmero.properties.LocalProperties
import au.gov.sa.safecom.calmero.ui.main.MainActivity
import au.gov.sa.safecom.calmero.ui.placepicker.PlacePickerActivity
import au.gov.sa.safecom.calmero.ui.privinia.PriviNiaActivity
import au.gov.sa.safecom.calmero.ui.search.SearchActivity
import au.gov.sa.safecom.calmero.ui.splash.SplashActivity
import au.gov.sa.safecom.calmero.ui.watchzonelist.PriviNiaListActivity
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.ServerRule
import testsupport.appComponent

/** The older main screen opened from the splash, its minimum-version check, and the older watch-zone list on the app's store, with its add through the picker. */
@RunWith(RobolectricTestRunner::class)
class LegacyMainScreenTest {
    @get:Rule
    val servers = ServerRule()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Collects the text of every TextView under the view, depth first and in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Gives up after 100 rounds, about 5 s, without failing, so callers assert the condition again
     * afterwards.
     */
    private fun idleUntil(check: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(50)
        }
    }

    private fun openMainScreen(minVersion: Int): MainActivity {
        servers.file("majorIncidentsCAP.xml", javaClass.getResource("/feeds/cap-feed.xml")!!.readText())
        // The app compares minVersion with the version code set below: 1000 is below 1134 and
        // keeps the screen, while 1455 is above it.
        servers.file("js/app-config.json", """{"config": {"minVersion": $minVersion}}""")
        LocalProperties(app).versionCode = 1134
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val intent = shadowOf(splash).nextStartedActivity
        // The splash hands over to the main screen and finishes.
        assertTrue(splash.isFinishing)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    @Test
    fun theSplashOpensTheOlderMainScreenWithTheIncidents() {
        val main = openMainScreen(1000)
        assertEquals(listOf("Map", "List"), texts(main.findViewById(R.id.tabs)))
        assertEquals("Map", main.getCurrentTabTitle())
        // Waits until the feed's incidents have reached the views.
        idleUntil { texts(main.window.decorView).any { "HARROGATE" in it } }
        assertTrue(texts(main.window.decorView).any { "HARROGATE" in it })
        assertTrue(!main.isFinishing)
    }

    /** The incident whose details the older main screen opened, once the feed has it; null when it opens none. */
    private fun openedIncident(): String? {
        var opened: String? = null
        idleUntil {
            // Reads through every started activity the application recorded, stopping when the
            // queue returns null, and takes the first one that carries an incident id. Each read
            // uses up that intent.
            opened = generateSequence { shadowOf(app).nextStartedActivity }.firstNotNullOfOrNull { it.getStringExtra("SELECTED_INCIDENT_ID") }
            opened != null
        }
        return opened
    }

    @Test
    fun theIncidentOfTheIntentOpensOnceAndALaterIntentsIncidentOpensInItsPlace() {
        openMainScreen(1000)
        val screen = Robolectric.buildActivity(MainActivity::class.java, MainActivity.Companion.buildIncidentIntent(app, "INC-1")).setup()
        assertEquals("INC-1", openedIncident())
        // Back from the details: the screen starts and refreshes again.
        screen.pause().stop().restart().start().resume()
        // The same intent does not open its incident a second time after the screen comes back.
        assertEquals(null, openedIncident())

        // A new intent with another incident replaces the first one and opens INC-2.
        screen.pause().stop().newIntent(MainActivity.Companion.buildIncidentIntent(app, "INC-2")).restart().start().resume()
        assertEquals("INC-2", openedIncident())
    }

    @Test
    fun aMinimumAboveThisVersionLeavesForTheForcedUpdate() {
        val main = openMainScreen(1455)
        idleUntil { main.isFinishing }
        // It leaves through a task stack (TaskStackBuilder), whose start Robolectric does not record.
        assertTrue(main.isFinishing)
    }

    @Test
    fun theWatchZoneListShowsTheZonesOfTheAppsStoreAndDeletesOneOnConfirm() {
        // The app's store (version 3) makes RFS.db; the older list opens the same file.
        val dao = AppComponent.providePriviNiaRepository(appComponent()).dao
        // A zone called Home, written straight into the store through the DAO.
        runBlocking { dao.insertPriviNia(NamedZoneData(0, "Home", "1 King William St", -34.93f, 138.6f, 5f, true, true, true, true, true, true)) }
        val activity = Robolectric.buildActivity(PriviNiaListActivity::class.java).setup().get()
        val count = activity.findViewById<TextView>(R.id.count_label)
        // The label uses the singular form for one zone.
        idleUntil { count.text.toString() == "1 watch zone" }
        assertEquals("1 watch zone", count.text.toString())
        assertTrue("Home" in texts(activity.findViewById(R.id.list)))

        activity.findViewById<View>(R.id.zone_delete).performClick()
        // Runs the looper so the confirmation dialog is shown before its button is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
        // After the confirmed delete, the list reloads from the store and the label switches to
        // its empty text.
        idleUntil { count.text.toString() == "No watch zones" }
        assertEquals("No watch zones", count.text.toString())
    }

    @Test
    fun theListsAddTakesThePlaceFromTheSearchThroughTheZonePreviewIntoTheStore() {
        val list = Robolectric.buildActivity(PriviNiaListActivity::class.java).setup().get()
        list.findViewById<View>(R.id.add_button).performClick()
        // The list opens the place picker for a result, and the test builds the picker from that
        // same intent.
        val toPicker = shadowOf(list).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(PlacePickerActivity::class.java, toPicker).setup().get()
        val toSearch = shadowOf(picker).nextStartedActivityForResult.intent
        val place = Place("p1", "Mount Compass", "Mount Compass SA 5210", LatLng(-35.35, 138.62))
        // Returns the search result to the picker, which then opens the zone preview.
        shadowOf(picker).receiveResult(toSearch, Activity.RESULT_OK, Intent().putExtra(SearchActivity.PLACE_EXTRA_NAME, place))
        val toPreview = shadowOf(picker).nextStartedActivityForResult.intent
        val preview = Robolectric.buildActivity(PriviNiaActivity::class.java, toPreview).setup().get()
        preview.findViewById<View>(R.id.save_button).performClick()
        idleUntil { preview.isFinishing }
        // Passes the preview's result back to the picker, and the picker then finishes with its
        // own result.
        shadowOf(picker).receiveResult(toPreview, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
        assertTrue(picker.isFinishing)
        // Passes the picker's result back to the list, closing the chain.
        shadowOf(list).receiveResult(toPicker, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        val count = list.findViewById<TextView>(R.id.count_label)
        idleUntil { count.text.toString() == "1 watch zone" }
        assertEquals("1 watch zone", count.text.toString())
        val stored = runBlocking { AppComponent.providePriviNiaRepository(appComponent()).dao.getAllPriviNia().first() }
        // The stored zone takes its address from the place's address, not its name.
        assertEquals(listOf("Mount Compass SA 5210"), stored.map { it.address })
    }
}
