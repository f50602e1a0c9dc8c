/*
 * Starts the app process: onCreate first runs injection, which builds the component and calls the
 * platform onCreate, then registers a one-time initializer, initializes Places and sets up the
 * notification channels. The component built in inject() is what workManagerConfiguration hands to
 * WorkManager as its worker factory, so inject() must run before that property is read.
 * MessagingService chooses between the two channel ids created here when it posts alerts.
 */
package au.gov.sa.safecom.calmero

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.media.AudioAttributes
import android.net.Uri
import com.google.android.libraries.places.api.Places
import i7.f_2
import app.di2.AppComponent
import au.gov.sa.safecom.calmero.ui.OlderScreensInjector
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import injection.ApplicationInjector
import java.util.Locale
import k7.b_2
import p2.a_2
import suppliers.ApplicationComponentSupplier

class SaAlertApplication : Application(), a_2, b_2, HasAndroidInjector {
    @JvmField
    var injected = false
    /**
     * Stays null until inject() runs; workManagerConfiguration uses !! on it and throws a
     * NullPointerException if it is read earlier.
     */
    @JvmField
    var component: V2.c_2? = null
    @JvmField
    val componentManager: f_2 = f_2(
        ApplicationComponentSupplier(this, 9)
    )

    override fun onCreate() {
        inject()
        // getAndSet returns the previous value, so only the first call that finds the flag false
        // tries to install the initializer, and that attempt throws if H9.k_2.a is already true or
        // H9.k_2.b already holds an initializer.
        if (!e7.a_2.a.getAndSet(true)) {
            val initializer = e7.b_2(this)
            if (H9.k_2.a.get()) {
                throw IllegalStateException("Already initialized")
            }
            if (!H9.k_2.b.compareAndSet(null, initializer)) {
                throw IllegalStateException(
                    "Initializer was already set, possibly with a default during initialization"
                )
            }
        }
        Places.initialize(this, getString(R.string.google_maps_api_key), Locale.ENGLISH)
        K5.g_2.f(this)
        val audioAttributes: AudioAttributes =
            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(
                AudioAttributes.CONTENT_TYPE_SONIFICATION
            ).build()
        var soundUri: Uri =
            Uri.parse("android.resource://" + getPackageName().toString() + "/" + R.raw.tone)
        val notificationChannelEvents =
            NotificationChannel(
                getString(R.string.notification_channel_id_events),
                getString(R.string.notification_channel_name_events),
                NotificationManager.IMPORTANCE_HIGH
            )
        // This setSound must run before soundUri is reassigned below: the events channel keeps the
        // tone and the silent channel gets the siren.
        notificationChannelEvents
            .setSound(soundUri, audioAttributes)
        soundUri = Uri.parse("android.resource://" + getPackageName().toString() + "/" + R.raw.siren)
        val notificationChannelSilent =
            NotificationChannel(
                getString(R.string.notification_channel_id_silent),
                getString(R.string.notification_channel_name_silent),
                NotificationManager.IMPORTANCE_HIGH
            )
        notificationChannelSilent
            .setSound(soundUri, audioAttributes)
        notificationChannelSilent.setDescription(
            getString(
                R.string.notification_channel_description_silent
            )
        )
        notificationChannelSilent.setBypassDnd(true)
        val notificationManager: NotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The channel under the old alert id is removed first. The platform keeps a channel's
        // sound once the channel is created, so the sound and Do Not Disturb settings here only
        // take effect for ids that were not created before.
        notificationManager.deleteNotificationChannel(getString(R.string.notification_channel_id_alert))
        notificationManager.createNotificationChannel(notificationChannelSilent)
        notificationManager.createNotificationChannel(notificationChannelEvents)
    }

    override fun a(): Any = componentManager.a()

    /** The oldest services (the services package) are injected from the app's component. */
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { OlderScreensInjector.inject(it) }

    /** WorkManager makes its workers with the injected worker factory. */
    override val workManagerConfiguration: androidx.work.Configuration
        get() = androidx.work.Configuration.Builder().setWorkerFactory(component!!).build()

    /**
     * The injected flag makes the component get built once, but super.onCreate() runs on every
     * call, and onCreate relies on it being called here rather than calling it itself.
     */
    fun inject() {
        if (!injected) {
            injected = true
            val appComponent = (componentManager.a() as ApplicationInjector) as AppComponent
            component = V2.c_2(appComponent.componentType)
        }
        super.onCreate()
    }
}
