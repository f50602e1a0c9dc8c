/*
 * Turns each incoming Firebase push into a system notification and reacts to token refreshes.
 * onCreate injects the fields, registers the notification channel and caches the
 * NotificationManager, all of which onMessageReceived and onNewToken depend on later. A message is
 * wrapped in MessageData, its alert JSON parsed into Alert, and a back-stacked PendingIntent is
 * built for either the incident screen or the notification detail screen. Icon and colour are then
 * chosen by alertType before the notification is posted. onNewToken saves the token and tries an
 * immediate upload, falling back to a WorkManager job if that throws LocationException.
 */
package au.gov.sa.safecom.calmero.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import au.gov.sa.safecom.calmero.R
import au.gov.sa.safecom.calmero.domain.model.Alert
import au.gov.sa.safecom.calmero.ui.incidentdetail.IncidentDetailActivity
import au.gov.sa.safecom.calmero.ui.main.MainActivity
import au.gov.sa.safecom.calmero.ui.notificationdetail.NotificationDetailActivity

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

import dagger.android.AndroidInjection

import errors.LocationException

import javax.inject.Inject

import properties.LocalProperties

import repository.WatchZoneRepository

class MessagingService : FirebaseMessagingService() {
    @Inject
    lateinit var priviNiaRepo: WatchZoneRepository

    @Inject
    lateinit var localProperties: LocalProperties

    /**
     * Assigned in onCreate; onMessageReceived uses it, so it must not be touched before onCreate
     * has run.
     */
    private lateinit var notificationManager: NotificationManager

    private fun createNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android O onward; creating one whose id already exists does
            // not duplicate it, so running this on every service start is harmless.
            getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                NotificationChannel(
                    getString(R.string.default_notification_channel_id),
                    getString(R.string.default_notification_channel_name),
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }
    }

    /**
     * Used only as the fallback when the direct upload in onNewToken fails; the CONNECTED
     * constraint holds the job until a network is available.
     */
    private fun enqueuePriviNiaUpload() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val workRequest = OneTimeWorkRequest.Builder(UploadRenneZoWorker::class.java)
            .setConstraints(constraints)
            .build()

        WorkManager.getInstance(applicationContext).enqueue(workRequest)
    }

    /**
     * requestCode is the notification id, so each notification gets its own PendingIntent and
     * FLAG_UPDATE_CURRENT replaces extras only when two ids match.
     */
    private fun createIncidentPendingIntent(requestCode: Int, incidentId: String): PendingIntent {
        val detailIntent = IncidentDetailActivity.Companion.createIntent(
            this,
            incidentId,
            true,
            true,
        )

        val mainActivityIntent = MainActivity.Companion.buildIncidentIntent(this, incidentId)

        // Back navigation from the detail screen goes first to MainActivity, then to the parents
        // declared for IncidentDetailActivity.
        return TaskStackBuilder.create(this)
            .addParentStack(IncidentDetailActivity::class.java)
            .addNextIntent(mainActivityIntent)
            .addNextIntent(detailIntent)
            .getPendingIntent(
                requestCode,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
    }

    /**
     * Any level other than the two named ones, including an unknown one, gets the same yellow as
     * ADVICE.
     */
    private fun getAlertColor(level: String): Int {
        return when (level) {
            "EMERGENCY WARNING" -> ContextCompat.getColor(this, R.color.SafeComShieldMaroon)
            "WATCH AND ACT" -> ContextCompat.getColor(this, R.color.SafeComShieldOrange)
            "ADVICE" -> ContextCompat.getColor(this, R.color.SafeComShieldYellow)
            else -> ContextCompat.getColor(this, R.color.SafeComShieldYellow)
        }
    }

    private fun getTobanColor(): Int {
        return ContextCompat.getColor(this, R.color.SafeComShieldBlue)
    }

    private fun createNotificationDetailPendingIntent(
        requestCode: Int,
        url: String,
        title: String,
        body: String,
    ): PendingIntent {
        val detailIntent = NotificationDetailActivity.Companion(null).createIntent(this, title, body, url)

        return TaskStackBuilder.create(this)
            .addParentStack(NotificationDetailActivity::class.java)
            .addNextIntent(detailIntent)
            .getPendingIntent(
                requestCode,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
    }

    override fun onCreate() {
        // Injection runs before super.onCreate so that the repository and properties are set
        // before any other startup work.
        AndroidInjection.inject(this)
        super.onCreate()

        createNotificationChannels()

        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val messageData = MessageData(remoteMessage.data)
        // The Long milliseconds are truncated to their low 32 bits, so the value can be negative;
        // it serves as both the notification id and the PendingIntent request code.
        val notificationId = System.currentTimeMillis().toInt()

        // Define pending intent
        val pendingIntent: PendingIntent
        // The alert JSON is parsed for every message, but incident is read only in the INCIDENT
        // branches.
        val incident = Gson().fromJson(messageData.alert, Alert::class.java)
        if (messageData.alertType == "INCIDENT") {
            pendingIntent = createIncidentPendingIntent(notificationId, incident.id)
        } else {
            // A missing url becomes an empty string, while title and body must be present, because
            // !! throws if either is null.
            val url = messageData.url ?: ""
            pendingIntent = createNotificationDetailPendingIntent(
                notificationId,
                url = url,
                title = messageData.title!!,
                body = messageData.body!!
            )
        }

        // Show notification
        val bigTextStyle = NotificationCompat.BigTextStyle().bigText(messageData.body)

        // From O onward the notification must name the channel registered in
        // createNotificationChannels; older versions use the builder without a channel.
        val notificationBuilder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
        } else {
            NotificationCompat.Builder(this)
        }
        notificationBuilder.setSmallIcon(R.drawable.ic_notification_icon)
            .setColor(ContextCompat.getColor(this, R.color.SafeComShieldBrandOrange))
            .setContentTitle(messageData.title)
            .setContentText(messageData.body)
            .setStyle(bigTextStyle)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setDefaults(NotificationCompat.DEFAULT_ALL)

        // These per-type overrides replace the brand-orange colour and default icon set above; any
        // other alertType keeps those defaults.
        if (messageData.alertType == "INCIDENT") {
            notificationBuilder.setSmallIcon(R.drawable.ic_alert_notification)
            notificationBuilder.setColor(getAlertColor(incident.level))
        } else if (messageData.alertType == "TOBAN") {
            notificationBuilder.setSmallIcon(R.drawable.ic_toban_notification)
            notificationBuilder.setColor(getTobanColor())
        }

        // Show the full content on the lock screen
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        // Because the id differs for each message, new pushes add notifications instead of
        // replacing earlier ones, unless two ids collide.
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        Log.i("UPLOAD_WATCH_ZONES", "Refreshed token: $token")

        // The token is stored before the upload attempt, so it is kept even when the upload fails.
        localProperties.saveToken(token)

        // Upload right away; on failure, retry in the background once a network is available.
        try {
            // A token equal to "BLACKLISTED" is saved but triggers neither the upload nor the
            // retry.
            if ("BLACKLISTED" != token) {
                priviNiaRepo.uploadRenneZo()
            }
        } catch (e: LocationException) {
            Log.w(
                "UPLOAD_WATCH_ZONES",
                "uploadRenneZo() error occurred. Will try later.",
                e
            )

            // Only LocationException leads to the retry; any other exception propagates out of
            // onNewToken.
            enqueuePriviNiaUpload()
        }
    }

    /**
     * Exposes the push data map as typed properties through map delegation, so each property reads
     * the entry whose key matches its name.
     */
    class MessageData(data: Map<String, Any?>) {
        // Missing keys read as null instead of throwing
        private val data = data.withDefault { null }

        val alert: String? by this.data
        val alertType: String? by this.data
        val body: String? by this.data
        val title: String? by this.data
        val url: String? by this.data
    }

    private companion object
}
