/*
 * A Robolectric test that follows a dial request from the view model to the started activity.
 * ContactSyncManager emits a DialCommand on its commands flow, and DialSuspendLambda carries it
 * out against the activity, so the test reads the next started activity from the application
 * shadow and checks its action and tel: data.
 */
package app.ui.callbacks

import T.g0_2
import app.di2.AppComponent
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImportantContactsDialTest {

    @Test
    fun tappingAContactsNumberOpensTheDialerWithIt() = runBlocking {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Built as the DI's case 1 (TrackedViewModel) builds it.
        val viewModel = ContactSyncManager(AppComponent.provideAnalyticsLogger(testsupport.appComponent()))
        val radioShown = g0_2(false, structuralEqualityPolicy())
        // The screen's collector: each command that the view model hands out is carried out.
        @Suppress("UNCHECKED_CAST")
        val carryOut = DialSuspendLambda(activity, radioShown, null) as suspend (DialCommand) -> Unit
        // Started undispatched so the collector is subscribed before the tap emits; take(1) ends
        // the collection after one command, which lets join return.
        val screen = launch(start = CoroutineStart.UNDISPATCHED) {
            viewModel.commands.take(1).collect { carryOut(it) }
        }

        // The tap on the Police assistance number.
        DialCommandLambda(viewModel, DialNumber("131444"))()
        // Waits until the command has been carried out, so the started activity is there to read.
        screen.join()

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, started.action)
        assertEquals("tel:131444", started.dataString)
        // Dialling leaves radioShown false.
        assertEquals(false, radioShown.value)
    }
}
