package au.gov.sa.safecom.calmero

import android.app.NotificationManager
import android.net.Uri
import app.di2.AppComponent
import au.gov.sa.safecom.calmero.domain.model.PriviNia
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The application as the host starts it, from the manifest: its notification channels and its DI. */
@RunWith(RobolectricTestRunner::class)
class SaAlertApplicationTest {
    private val app = RuntimeEnvironment.getApplication() as SaAlertApplication

    private fun sound(id: Int) = Uri.parse("android.resource://au.gov.sa.safecom.calmero/$id")

    @Test
    fun startsWithTheEventsAndSilentChannelsAndTheDataLayer() = runBlocking {
        val manager = app.getSystemService(NotificationManager::class.java)!!
        assertEquals(listOf("events", "silent"), manager.notificationChannels.map { it.id }.sorted())

        val events = manager.getNotificationChannel("events")
        assertEquals(NotificationManager.IMPORTANCE_HIGH, events.importance)
        assertEquals(sound(R.raw.tone), events.sound)
        assertFalse(events.canBypassDnd())
        val silent = manager.getNotificationChannel("silent")
        assertEquals(sound(R.raw.siren), silent.sound)
        assertTrue(silent.canBypassDnd())
        // The sounds are WAV files in the app's resources.
        for (id in listOf(R.raw.tone, R.raw.siren)) {
            assertEquals("RIFF", app.resources.openRawResource(id).use { String(it.readNBytes(4)) })
        }

        // The component that the application hands out is built once and holds the data layer.
        val component = app.a() as AppComponent
        assertSame(component, app.a())
        val zones = AppComponent.providePriviNiaRepository(component).snapshotZones().first()
        assertEquals(emptyList<PriviNia>(), zones)
    }
}
