/*
 * Robolectric tests that render ErrorContent as the content of a bare ComponentActivity and find
 * and tap its texts with testsupport's text and tap. The first test checks the texts shown, the
 * title's content description, and that the retry and action buttons each call only their own
 * callback. The second makes the callbacks change mutable state and checks that the shown texts
 * follow the change.
 */
package app.ui.alert

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.texts
import testsupport.text
import testsupport.tap

@RunWith(RobolectricTestRunner::class)
class ErrorContentTest {

    @Test
    fun showsItsTextsAndRetryRunsTheCallback() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var retries = 0
        var actions = 0
        activity.setContent {
            ErrorContent(
                firstLabel = "Error",
                firstValue = "Could not load the incidents",
                secondLabel = "Details",
                secondValue = "Check your connection and try again",
                actionLabel = "Settings",
                onRetryClick = { retries++ },
                onActionClick = { actions++ },
                buttonText = "Retry",
                buttonColor = Color(0xFF0000FF),
            )
        }

        val title = activity.text("Could not load the incidents")
        assertNotNull(title)
        // The title's content description joins firstLabel and firstValue with a space, so the
        // label is read out together with the value.
        assertEquals("Error Could not load the incidents", title!!.contentDescription)
        assertNotNull(activity.text("Check your connection and try again"))
        assertNotNull(activity.text("Settings"))

        tap(activity.text("Retry")!!)
        assertEquals(1, retries)
        // Retry calls only onRetryClick; the action counter is still 0.
        assertEquals(0, actions)

        tap(activity.text("Settings")!!)
        assertEquals(1, actions)
    }

    @Test
    fun showsTheNewTextWhenItsStateChanges() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Kept in mutable state, so a change made by a callback recomposes ErrorContent with the
        // new values.
        val message = mutableStateOf("Loading failed")
        val actionLabel = mutableStateOf<String?>("Settings")
        activity.setContent {
            ErrorContent(
                firstLabel = "Error",
                firstValue = message.value,
                secondLabel = "Details",
                secondValue = "Try again later",
                actionLabel = actionLabel.value,
                onRetryClick = { message.value = "Retrying" },
                onActionClick = { actionLabel.value = null },
                buttonText = "Retry",
                buttonColor = Color(0xFF0000FF),
            )
        }
        assertNotNull(activity.text("Loading failed"))

        tap(activity.text("Retry")!!)
        // The old message is gone, not shown next to the new one.
        assertNull(activity.text("Loading failed"))
        assertNotNull(activity.text("Retrying"))

        tap(activity.text("Settings")!!)
        // A null actionLabel removes the action, while the Retry button stays.
        assertNull(activity.text("Settings"))
        assertNotNull(activity.text("Retry"))
    }
}
