/*
 * Renders the more graph in a NavHost inside a bare ComponentActivity and walks from its entries
 * to the important contacts. Tapping a contact must start a dial intent for that contact's number.
 * The text and tap helpers come from testsupport.
 */
package app.help

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.texts
import testsupport.text
import testsupport.tap

@RunWith(RobolectricTestRunner::class)
class MoreScreenTest {

    @Test
    fun showsItsEntriesAndImportantContactsDialTheNumberTapped() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val navController = rememberNavController()
            // Navigation throws if the start destination is not in the graph, so more_graph must
            // match the route that moreGraph adds.
            NavHost(navController, startDestination = "more_graph") { moreGraph(navigation.UiState(navController)) }
        }
        // Idling lets the first composition run before the texts are searched.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.text("More"))
        assertNotNull(activity.text("Disclaimer"))

        tap(activity.text("Important contacts")!!)
        tap(activity.text("Police assistance 131 444")!!)

        // The dial intent is started through the application, so it is read from the application's
        // shadow.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, started.action)
        // The spaces in the label are gone from the URI, so "131 444" dials tel:131444.
        assertEquals("tel:131444", started.dataString)
    }
}
