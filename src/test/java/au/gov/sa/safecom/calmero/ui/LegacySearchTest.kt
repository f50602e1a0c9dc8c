/*
 * Drives the older place search under Robolectric: the shadow geocoder is given two addresses, the
 * search field is filled, and the main looper runs 900 ms of virtual time before the test polls
 * for result rows. A click on one row's parent should finish the activity with RESULT_OK and a
 * place that SearchActivity.getPlace reads back from the result intent. The text helper walks the
 * view tree depth-first, so each row gives its name and then its address line, which is the order
 * the assertions expect.
 */
package au.gov.sa.safecom.calmero.ui

import android.app.Activity
import android.location.Address
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import au.gov.sa.safecom.calmero.ui.search.SearchActivity
import java.time.Duration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import places.PlacesRepository

/** The older place search lists the places for the typed text once typing stops, and hands the tapped one back. */
@RunWith(RobolectricTestRunner::class)
class LegacySearchTest {
    private fun address(name: String, line: String, lat: Double, lng: Double) = Address(Locale.ENGLISH).apply {
        featureName = name
        setAddressLine(0, line)
        latitude = lat
        longitude = lng
    }

    /**
     * Collects each non-editable TextView, the view itself before its children in child order;
     * EditText is left out so the search field's own text never counts as a row.
     */
    private fun texts(view: View): List<TextView> =
        (if (view is TextView && view !is EditText) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun typedTextListsThePlacesAndATapReturnsOne() {
        val intent = SearchActivity.createIntent(RuntimeEnvironment.getApplication(), null)
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        // The geocoder is stubbed after setup but before any text is typed, so the first search
        // already sees these two addresses.
        shadowOf(PlacesRepository.client.geocoder).setFromLocation(
            listOf(address("Mount Barker", "Mount Barker SA 5251", -35.07, 138.86), address("Mount Gambier", "Mount Gambier SA 5290", -37.83, 140.78))
        )
        val looper = shadowOf(Looper.getMainLooper())
        activity.findViewById<EditText>(au.gov.sa.safecom.calmero.R.id.txt_search)!!.setText("Mount")
        looper.idleFor(Duration.ofMillis(900))
        var rows = texts(activity.findViewById(au.gov.sa.safecom.calmero.R.id.rv_items)!!)
        // Rows may still be empty after the idle above, so this polls up to 100 rounds, sleeping
        // 20 ms of real time and running the looper each round, and stops at the first non-empty
        // list.
        for (i in 0 until 100) {
            if (rows.isNotEmpty()) break
            Thread.sleep(20)
            looper.idle()
            rows = texts(activity.findViewById(au.gov.sa.safecom.calmero.R.id.rv_items)!!)
        }
        // Four texts for two rows, so index 2 is the second row's name, Mount Gambier.
        assertEquals(listOf("Mount Barker", "Mount Barker SA 5251", "Mount Gambier", "Mount Gambier SA 5290"), rows.map { it.text.toString() })

        (rows[2].parent as View).performClick()
        // After the click, the looper runs until the activity is finishing, for at most 100
        // rounds.
        for (i in 0 until 100) {
            looper.idle()
            if (activity.isFinishing) break
            Thread.sleep(20)
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The address is Mount Gambier's, so the tapped row is handed back rather than the first
        // one.
        assertEquals("Mount Gambier SA 5290", SearchActivity.getPlace(shadowOf(activity).resultIntent)!!.address)
    }
}
