package au.gov.sa.safecom.calmero.ui

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.privinia.db.NamedZoneData
import au.gov.sa.safecom.calmero.properties.LocalProperties
import au.gov.sa.safecom.calmero.services.InstanceIdService
import au.gov.sa.safecom.calmero.services.MessagingService
import au.gov.sa.safecom.calmero.services.UploadRenneZoService
import au.gov.sa.safecom.calmero.services.UploadRenneZoWorker
import com.firebase.jobdispatcher.GooglePlayDriver
import com.firebase.jobdispatcher.JobParameters
import com.google.firebase.messaging.FirebaseMessagingService
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.ServerRule

/** The older services and worker send the zones of the app's store to the registration server; the older messaging service posts its pushes. */
@RunWith(RobolectricTestRunner::class)
class LegacyZoneUploadTest {
    /**
     * Each test gets a running server, and reads what reached it from server.registrations.
     */
    @get:Rule
    val servers = ServerRule(apiKey = "<REGISTER_DEVICE_API_KEY>")

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds a fresh worker on each call, with a random work id, over the same repository as the
     * DAO used below.
     */
    private fun worker() = UploadRenneZoWorker(OlderScreensInjector.watchZoneRepository(app), app, WorkerParameters(UUID.randomUUID(), 0))

    @Test
    fun theWorkerRegistersTheStoredZonesWithEveryWarning() {
        val worker = worker()
        val dao = OlderScreensInjector.watchZoneRepository(app).zones.dao
        val id = runBlocking {
            // The returned id is used to read the row back, so the test checks that the zone was
            // stored before the upload runs.
            dao.insertPriviNia(NamedZoneData(0, "Home", "1 King William St", -34.93f, 138.6f, 5f, true, true, true, true, true, true))
        }
        assertEquals("1 King William St", runBlocking { dao.getPriviNiaById(id) }.address)

        // get() blocks until the worker's result is ready.
        assertTrue(worker.startWork().get() is ListenableWorker.Result.Success)
        // single() fails unless the latest registration's rennezo array holds exactly this one
        // zone.
        val zone = servers.server.registrations.last().body["rennezo"]!!.jsonArray.single().jsonObject
        assertEquals("Home", zone["nickname"]!!.jsonPrimitive.content)
        // Each of the six warning kinds must be a key of the uploaded zone.
        assertTrue(listOf("fire", "flood", "severeweather", "treedown", "hazmat", "burnoff").all { it in zone })
    }

    @Test
    fun withoutTheServerTheUploadIsRetried() {
        // With the server stopped the upload cannot complete, and the worker asks to be retried.
        servers.server.stop()
        assertTrue(worker().startWork().get() is ListenableWorker.Result.Retry)
    }

    /**
     * Runs the service through create, one start command and destroy, for a new-token intent that
     * carries the token as its token extra.
     */
    private fun newToken(token: String) = Robolectric.buildService(
        InstanceIdService::class.java,
        Intent(app, InstanceIdService::class.java).setAction(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", token)
    ).create().startCommand(0, 1).destroy()

    @Test
    fun aNewTokenIsKeptAndRegisteredOrTheUploadIsScheduled() {
        newToken("token-1")
        assertEquals("token-1", LocalProperties(app).deviceToken)
        assertEquals("token-1", servers.server.registrations.last().body["config"]!!.jsonObject["token"]!!.jsonPrimitive.content)

        // The second token arrives with the server down, so no registration can land and the
        // upload must be scheduled instead.
        servers.server.stop()
        newToken("token-2")
        assertTrue("UPLOAD_WATCH_ZONES" in GooglePlayDriver(app).scheduled)
        val job = Robolectric.buildService(UploadRenneZoService::class.java).create().get()
        // The job service built here runs the scheduled tag while the server is still stopped; the
        // test expects 1 back from its run.
        assertEquals(1, job.onRunJob(JobParameters("UPLOAD_WATCH_ZONES")))
    }

    /**
     * Same one-shot service lifecycle as newToken, but the intent is pointed at the older
     * messaging service.
     */
    private fun olderMessaging(intent: Intent) = Robolectric.buildService(
        MessagingService::class.java, intent.setClass(app, MessagingService::class.java)
    ).create().startCommand(0, 1).destroy()

    @Test
    fun theOlderMessagingServicePostsAnIncidentAndRegistersTheZonesOnANewToken() {
        olderMessaging(
            Intent(FirebaseMessagingService.ACTION_RECEIVE).putExtra("alertType", "INCIDENT")
                .putExtra("alert", """{"id": "42", "level": "ADVICE"}""").putExtra("title", "Grass fire").putExtra("body", "Harrogate")
        )
        // single() also checks that exactly one notification was posted for the push.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Grass fire", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // The id comes from the alert JSON, not from the title or body extras.
        assertEquals("42", shadowOf(posted.contentIntent).savedIntents.last().getStringExtra("SELECTED_INCIDENT_ID"))

        olderMessaging(Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "token-3"))
        assertEquals("token-3", LocalProperties(app).deviceToken)
        assertEquals("token-3", servers.server.registrations.last().body["config"]!!.jsonObject["token"]!!.jsonPrimitive.content)
    }
}
