package testsupport

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import au.gov.sa.safecom.calmero.data.fcm.MessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The push host's part: hands the app's messaging service a data message or a new token as the
 * intent that Google Play services sends, and reads back the notifications that it posted.
 */
object PushHost {
    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** Delivers a data message with [data] as its keys; returns the notifications that it posted. */
    fun deliver(data: Map<String, String>): List<Notification> {
        val before = notifications.toSet()
        val intent = Intent(FirebaseMessagingService.ACTION_RECEIVE)
            .putExtra("from", "push-host").putExtra("google.message_id", "0:${System.nanoTime()}")
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        start(intent)
        return notifications.filter { it !in before }
    }

    /** Tells the service that the install's token is now [token]. */
    fun newToken(token: String) = start(Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", token))

    /** The intent that a tap on [notification] sends. */
    fun tap(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntent

    /** One line for a posted notification: channel, title, text and the link that a tap opens. */
    fun describe(notification: Notification): String = "[${notification.channelId}] " +
        "${notification.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${notification.extras.getCharSequence(Notification.EXTRA_TEXT)}" +
        (notification.contentIntent?.let { " -> ${tap(notification).data}" } ?: "")

    private fun start(intent: Intent) {
        Robolectric.buildService(MessagingService::class.java, intent.setClass(app, MessagingService::class.java))
            .create().startCommand(0, 1).destroy()
    }
}
