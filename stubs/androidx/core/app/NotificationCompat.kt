// Stand-in for androidx.core's NotificationCompat: a builder that hands on to the framework's Notification.Builder.
package androidx.core.app

import android.app.Notification
import android.app.PendingIntent
import android.content.Context

class NotificationCompat private constructor() {

    abstract class Style {
        internal abstract fun toFramework(): Notification.Style
    }

    class BigTextStyle : Style() {
        private var text: CharSequence? = null
        fun bigText(cs: CharSequence?): BigTextStyle { text = cs; return this }
        override fun toFramework(): Notification.Style = Notification.BigTextStyle().bigText(text)
    }

    class Builder @JvmOverloads constructor(context: Context, channelId: String? = null) {
        private val builder: Notification.Builder =
            if (channelId != null) Notification.Builder(context, channelId) else @Suppress("DEPRECATION") Notification.Builder(context)

        fun setSmallIcon(icon: Int) = apply { builder.setSmallIcon(icon) }
        fun setColor(argb: Int) = apply { builder.setColor(argb) }
        fun setContentTitle(title: CharSequence?) = apply { builder.setContentTitle(title) }
        fun setContentText(text: CharSequence?) = apply { builder.setContentText(text) }
        /**
         * The style is converted when it is set, so a later bigText call is lost;
         * NotificationCompat applies its style during build.
         */
        fun setStyle(style: Style?) = apply { builder.setStyle(style?.toFramework()) }
        fun setContentIntent(intent: PendingIntent?) = apply { builder.setContentIntent(intent) }
        fun setAutoCancel(autoCancel: Boolean) = apply { builder.setAutoCancel(autoCancel) }
        @Suppress("DEPRECATION")
        fun setPriority(priority: Int) = apply { builder.setPriority(priority) }
        @Suppress("DEPRECATION")
        fun setDefaults(defaults: Int) = apply { builder.setDefaults(defaults) }
        fun setVisibility(visibility: Int) = apply { builder.setVisibility(visibility) }
        fun build(): Notification = builder.build()
    }

    companion object {
        const val PRIORITY_MAX = 2
        const val DEFAULT_ALL = -1
        const val VISIBILITY_PUBLIC = 1
    }
}
