/*
 * Turns each push message into a notification. The data extras are collected into a map and read
 * through AlertPayload, and the alert type picks a deep link to an incident, a district, or a
 * generic notification URI. When the payload asks to auto-ring and notification policy access is
 * granted, the notification goes to the silent channel, and the ringer and notification volume are
 * forced up for five seconds, then put back. A new token schedules the watch zone upload worker.
 * onCreate must run first, since it injects and sets notificationManager.
 */
package au.gov.sa.safecom.calmero.data.fcm

import N6.u_2
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.BaseBundle
import au.gov.sa.safecom.calmero.R
import au.gov.sa.safecom.calmero.domain.usecase.UpdateRenneZoWorker
import com.google.firebase.messaging.FirebaseMessagingService
import district.ContactsRequest
import i1.j_2
import i1.l_2
import i7.h_2
import incident.FreshStartEvent
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit
import k7.b_2
import app.ui.callbacks.ConfigLambda
import links.DeepLinks
import app.task.AlertPayload
import messaging.MessagingServiceInjector
import alerts.serialization.Alert
import app.serialization.n_2
import app.serialization.p
import s.e_2
import app.util3.SharedUtilsKt
import app.ui.util2.o_2

class MessagingService : FirebaseMessagingService(), b_2 {
    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Volatile so that a thread reading it outside componentLock sees a fully assigned h_2.
     */
    @Volatile
    @JvmField
    var componentManager: h_2? = null
    @JvmField
    var injected = false
    lateinit var notificationManager: NotificationManager
    @JvmField
    val componentLock = Any()
    @JvmField
    val json = p.d(ConfigLambda(18))

    /**
     * Double-checked creation: the outer check skips the lock once componentManager is set, and
     * the inner check stops two threads that both saw null from each building an h_2.
     */
    override fun a(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = h_2(this)
                }
            }
        }
        return componentManager!!.a()
    }

    override fun onMessageReceived(remoteMessage: u_2) {
        // Builds the data map once from the string extras that are not reserved FCM keys
        if (remoteMessage.p == null) {
            val data = e_2<String, String>(0)
            val bundle: BaseBundle = remoteMessage.o
            for (key in bundle.keySet()) {
                val value = bundle.get(key)
                if (value is String) {
                    // For example, String extras type=INCIDENT, from=x and gcm.n.title=y leave
                    // only type=INCIDENT; values that are not Strings are dropped too.
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals(
                            "message_type"
                        ) && !key.equals("collapse_key")
                    ) {
                        data[key] = value
                    }
                }
            }
            remoteMessage.p = data
        }
        val payload = AlertPayload(remoteMessage.p)
        val ring: Boolean
        // Only the exact string "1" asks to ring, and even then ring stays false unless
        // notification policy access has been granted; "true" or "0" never ring.
        if (payload.autoRing == "1") {
            ring = notificationManager.isNotificationPolicyAccessGranted
        } else {
            ring = false
        }
        // Keeps only the low 32 bits of the clock, so the id can be negative. It is also the
        // PendingIntent request code, which gives each message its own PendingIntent.
        val notificationId = System.currentTimeMillis().toInt()
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        var pendingIntent: PendingIntent? = null
        val alertJson = payload.alert
        // With no alert JSON, or with a type other than INCIDENT or TOBAN, pendingIntent stays
        // null and the generic link below is tried.
        if (alertJson != null) {
            val alert = json.c(Alert.serializer(), alertJson)
            val type = payload.type
            if (type == "INCIDENT") {
                val id = alert.id
                val zone = C9.r_2.p()
                p5.c_2.T(zone, "zone")
                val now = C9.u_2.o(C9.a_2(zone)).k()
                // requireNotNull throws IllegalArgumentException when deepLink().a is null, which
                // ends the handling of this message before any notification is posted.
                val uri = requireNotNull(FreshStartEvent().deepLink().a)
                val pairArr = arrayOf<Pair<String, Any?>>(
                    Pair("incident_id", id),
                    Pair("should_refresh", true),
                    Pair("notification_time", now),
                    Pair("notification_title", null),
                    Pair("notification_body", null),
                    Pair("notification_url", null)
                )
                val link = Uri.parse(DeepLinks.format(uri, mapOf(*pairArr)))
                val intent = Intent("android.intent.action.VIEW", link)
                intent.setPackage(packageName)
                intent.setFlags(603979776)
                pendingIntent = PendingIntent.getActivity(
                    this,
                    notificationId,
                    intent,
                    201326592
                )
            } else if (type == "TOBAN") {
                val districtId = alert.id
                val contentText = payload.contentText
                val isTomorrow: Boolean
                // isTomorrow comes from contentText when that check succeeds; otherwise
                // contentTitle is checked the same way, and isTomorrow is false when both are
                // null.
                if (contentText != null && Q8.k_2.q0(contentText.lowercase(Locale.ROOT), "tomorrow", false)) {
                    isTomorrow = true
                } else {
                    val contentTitle = payload.contentTitle
                    isTomorrow = contentTitle != null &&
                        Q8.k_2.q0(contentTitle.lowercase(Locale.ROOT), "tomorrow", false)
                }
                val zone = C9.r_2.p()
                p5.c_2.T(zone, "zone")
                val now = C9.u_2.o(C9.a_2(zone)).k()
                val uri = requireNotNull(ContactsRequest().deepLink().a)
                val pairArr = arrayOf<Pair<String, Any?>>(
                    Pair("district_id", districtId),
                    Pair("notification_time", now),
                    Pair("notification_is_tomorrow", isTomorrow)
                )
                val link = Uri.parse(DeepLinks.format(uri, mapOf(*pairArr)))
                val intent = Intent("android.intent.action.VIEW", link)
                intent.setPackage(packageName)
                intent.setFlags(603979776)
                pendingIntent = PendingIntent.getActivity(
                    this,
                    notificationId,
                    intent,
                    201326592
                )
            }
        }
        // Needs both title and text. If either is null, pendingIntent stays null and null is
        // assigned to builder.g.
        if (pendingIntent == null) {
            val contentTitle = payload.contentTitle
            val contentText = payload.contentText
            if (contentTitle != null && contentText != null) {
                val link = Uri.parse(SharedUtilsKt.notificationUri(contentTitle, contentText, payload.deepLink))
                val intent = Intent("android.intent.action.VIEW", link)
                intent.setPackage(packageName)
                intent.setFlags(603979776)
                pendingIntent = PendingIntent.getActivity(
                    this,
                    notificationId,
                    intent,
                    201326592
                )
            }
        }
        val channelId: String
        // Ringing alerts use the silent channel id, which SaAlertApplication creates with the
        // siren sound and the Do Not Disturb bypass; all other alerts use the events channel with
        // the tone.
        if (ring) {
            channelId = getString(R.string.notification_channel_id_silent)
        } else {
            channelId = getString(R.string.notification_channel_id_events)
        }
        val builder = l_2(this, channelId)
        builder.t.icon = R.drawable.ic_notifications
        builder.p = getColor(R.color.colorPrimaryDark)
        builder.e = l_2.b(payload.contentTitle)
        builder.f = l_2.b(payload.contentText)
        val bigTextStyle = j_2(6, 0.toByte())
        bigTextStyle.q = l_2.b(payload.contentText)
        builder.d(bigTextStyle)
        builder.g = pendingIntent
        builder.c(true)
        // Read before any change, so the same values can be put back after the alert.
        val ringMode = audioManager.ringerMode
        val volume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION)
        // Forces normal ringer mode and the maximum notification stream volume before notify is
        // called, so the alert is not muted by the user's current settings.
        if (ring) {
            builder.j = 2
            val notification = builder.t
            notification.defaults = -1
            notification.flags = notification.flags or 1
            builder.n = "alarm"
            audioManager.ringerMode = AudioManager.RINGER_MODE_NORMAL
            audioManager.setStreamVolume(
                AudioManager.STREAM_NOTIFICATION,
                audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION),
                AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
            )
        } else {
            builder.j = 0
        }
        builder.q = 1
        notificationManager.notify(notificationId, builder.a())
        // The five-second sleep blocks the thread running onMessageReceived, so the method returns
        // only after the restore.
        if (ring) {
            // Restores the user's ringer mode and volume once the alert has sounded
            Thread.sleep(5000L)
            audioManager.ringerMode = ringMode
            audioManager.setStreamVolume(
                AudioManager.STREAM_NOTIFICATION,
                volume,
                0
            )
        }
    }

    /**
     * A new token queues UpdateRenneZoWorker as unique work named upload_watch_zones.
     */
    override fun onNewToken(token: String) {
        val builder = D5.f_2(UpdateRenneZoWorker::class.java)
        val unit = TimeUnit.MINUTES
        builder.p = true
        val workSpec = builder.r as o_2
        workSpec.l = 1
        // Five minutes is 300000 ms, inside the 10000 to 18000000 ms range, so neither warning is
        // logged and 300000 is stored unchanged.
        val toMillis = unit.toMillis(5L)
        val tag = o_2.x
        if (toMillis > 18000000L) {
            p2.p.d().g(tag, "Backoff delay duration exceeds maximum value")
        }
        if (toMillis < 10000L) {
            p2.p.d().g(tag, "Backoff delay duration less than minimum value")
        }
        // Out-of-range delays are only logged above, then clamped here; for example, 2000 ms would
        // become 10000 ms.
        workSpec.m = toMillis.coerceIn(10000L, 18000000L)
        val build = builder.i()
        val manager = n_2.e0(applicationContext)
        val requests = Collections.singletonList(build)
        // Enqueued as unique work named upload_watch_zones with the single request, so repeated
        // tokens target the same work name.
        q2.j_2(
            manager,
            "upload_watch_zones",
            1,
            requests
        ).M()
    }

    /**
     * The injected flag limits the component lookup to the first call, while super.onCreate() runs
     * on every call.
     */
    fun inject() {
        if (!injected) {
            injected = true
            a() as MessagingServiceInjector
        }
        super.onCreate()
    }

    /**
     * Runs inject() first. notificationManager is lateinit and onMessageReceived reads it, so it
     * must be assigned here.
     */
    override fun onCreate() {
        inject()
        val systemService = getSystemService(NOTIFICATION_SERVICE)
        notificationManager = systemService as NotificationManager
    }
}
