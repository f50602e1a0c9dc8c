/*
 * Delivers pushes through PushHost as the push host would and checks what the messaging service
 * does with them. For each push it checks the notification that gets posted: its channel, its
 * title and text, and the deep link its tap opens. A new token makes the app upload the watch
 * zones. That upload runs as unique work named upload_watch_zones and is watched with the
 * uploads() poll. When the server refuses the upload, the work goes back to the queue for a retry
 * instead of finishing.
 */
package au.gov.sa.safecom.calmero.data.fcm

import alert.AlertStore
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import app.serialization.n_2
import app.ui.util2.PriviNiaCreateUseCase
import androidx.work.WorkInfo
import au.gov.sa.safecom.calmero.configuration.NeanderthalConfiguration
import au.gov.sa.safecom.calmero.domain.model.PriviNia
import app.di2.AppComponent
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import testsupport.PushHost
import testsupport.ServerRule
import testsupport.appComponent

/** Pushes delivered to the messaging service as the push host delivers them. */
@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {
    @get:Rule
    val servers = ServerRule(apiKey = "<REGISTER_DEVICE_API_KEY>")

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Reads a text extra; a missing key gives the string "null", because Kotlin's toString on a
     * null value returns "null".
     */
    private fun Notification.text(key: String) = extras.getCharSequence(key).toString()

    @Test
    fun anIncidentPushPostsANotificationWhoseTapOpensTheIncident() {
        // single() asserts that the push posts exactly one notification.
        val posted = PushHost.deliver(mapOf(
            "type" to "INCIDENT", "alert" to """{"id":"INC-7","level":"ADVICE"}""",
            "contentTitle" to "Bushfire - Advice", "contentText" to "Harrogate: monitor conditions",
        )).single()

        // A push without autoRing goes on the events channel.
        assertEquals("events", posted.channelId)
        assertEquals("Bushfire - Advice", posted.text(Notification.EXTRA_TITLE))
        assertEquals("Harrogate: monitor conditions", posted.text(Notification.EXTRA_TEXT))
        // The intent that tapping the notification would send.
        val tap = PushHost.tap(posted)
        assertEquals(Intent.ACTION_VIEW, tap.action)
        assertEquals(app.packageName, tap.`package`)
        assertEquals("incidents", tap.data!!.host)
        assertEquals("INC-7", tap.data!!.getQueryParameter("incident_id"))
        assertEquals("true", tap.data!!.getQueryParameter("should_refresh"))
    }

    @Test
    fun aGenericMessageLinksToItsTitleBodyAndMoreInfo() {
        // A push with no type is handled as a generic message.
        val posted = PushHost.deliver(mapOf(
            "contentTitle" to "Road closed", "contentText" to "Main Rd #2 closed", "deepLink" to "https://example.org/roads",
        )).single()

        val link = PushHost.tap(posted).data!!
        assertEquals("Road closed", link.getQueryParameter("notification_title"))
        // This push carries no time, and the link carries -1 for notification_time.
        assertEquals("-1", link.getQueryParameter("notification_time"))
        assertEquals("https://example.org/roads", link.getQueryParameter("notification_url"))
    }

    @Test
    fun anAutoRingFireBanRingsOnTheSilentChannelAndOpensTheDistrict() {
        // Notification policy access is granted before delivery. With it, the autoRing push goes
        // on the silent channel, which the application test shows may bypass Do Not Disturb.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationPolicyAccessGranted(true)

        val posted = PushHost.deliver(mapOf(
            "type" to "TOBAN", "alert" to """{"id":"MLR"}""", "autoRing" to "1",
            "contentTitle" to "Total Fire Ban", "contentText" to "Mount Lofty Ranges tomorrow",
        )).single()

        assertEquals("silent", posted.channelId)
        val link = PushHost.tap(posted).data!!
        assertEquals("MLR", link.getQueryParameter("district_id"))
        assertEquals("true", link.getQueryParameter("notification_is_tomorrow"))
    }

    /**
     * Polls the single upload_watch_zones work every 50 ms for up to 20 s. It returns the work's
     * last state, even if the deadline passes.
     */
    private fun uploads(): WorkInfo {
        val manager = n_2.e0(app)
        val deadline = System.currentTimeMillis() + 20000
        while (true) {
            val work = manager.getWorkInfosForUniqueWork("upload_watch_zones").single()
            // A run that asks for a retry goes back to ENQUEUED and never finishes. Stopping once
            // runAttemptCount is above zero lets the retry case return after the first attempt.
            if (work.state.isFinished || work.runAttemptCount > 0 || System.currentTimeMillis() > deadline) return work
            Thread.sleep(50)
        }
    }

    @Test
    fun aNewTokenRegistersTheZonesWithIt() = runBlocking {
        val component = appComponent()
        // Stores a watch zone through the create use case, so there is a zone for the token upload
        // to send.
        PriviNiaCreateUseCase(AppComponent.providePriviNiaRepository(component), component.alertStore.get() as AlertStore)(
            PriviNia(nickName = "Home", address = "1 King William St", center = LatLng(-34.93, 138.6), radiusKm = 5f,
                isShowingNotificationsForFire = true, isShowingNotificationsForFlood = false,
                isShowingNotificationsForSevereWeather = false, isShowingNotificationsForTreeDown = false,
                isShowingNotificationsForHazmat = false, isShowingNotificationsForBurnOff = false)
        )

        PushHost.newToken("token-2")

        assertEquals(WorkInfo.State.SUCCEEDED, uploads().state)
        // The body of the latest registration that the rule's server received.
        val body = servers.server.registrations.last().body
        assertEquals("token-2", body["config"]!!.jsonObject["token"]!!.jsonPrimitive.content)
        // The zones are sent under the rennezo key, and here there is exactly one, with its
        // nickname.
        assertEquals("Home", body["rennezo"]!!.jsonArray.single().jsonObject["nickname"]!!.jsonPrimitive.content)
    }

    @Test
    fun aRefusedRegistrationIsRetriedAfterTheBackoff() {
        // A registration server that knows another key refuses the app's.
        val refusing = StandInServer(servers.folder, 0, "another-key").start()
        // Points the app's configuration at the refusing server, so the upload goes there and not
        // to the rule's server.
        System.setProperty(NeanderthalConfiguration.SERVER_PROPERTY, refusing.baseUrl)
        try {
            PushHost.newToken("token-3")

            val work = uploads()
            // An enqueued state after one attempt means the worker asked to be retried after the
            // backoff, rather than failing or succeeding.
            assertEquals(WorkInfo.State.ENQUEUED, work.state)
            assertEquals(1, work.runAttemptCount)
            // The refused request is not recorded as a registration.
            assertTrue(refusing.registrations.isEmpty())
        } finally {
            // Stops the extra server even when an assertion fails.
            refusing.stop()
        }
    }
}
