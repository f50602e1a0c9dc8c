// Stand-in for androidx.core's NotificationCompat.Builder under its machine name: its settings as fields (t the notification that holds icon, defaults and flags; p colour; e title; f text; g tap intent; j priority; n category; q visibility), built on the framework's Notification.Builder.
package i1

import android.app.Notification
import android.app.PendingIntent
import android.content.Context

class l_2(private val context: Context, private val channelId: String) {
    @JvmField
    val t: Notification = Notification()
    @JvmField
    var p: Int = 0
    @JvmField
    var e: CharSequence? = null
    @JvmField
    var f: CharSequence? = null
    @JvmField
    var g: PendingIntent? = null
    @JvmField
    var j: Int = 0
    @JvmField
    var n: String? = null
    @JvmField
    var q: Int = 0
    private var style: j_2? = null

    /** setStyle */
    fun d(style: j_2) {
        this.style = style
    }

    /** setAutoCancel */
    fun c(autoCancel: Boolean) {
        t.flags = if (autoCancel) t.flags or Notification.FLAG_AUTO_CANCEL else t.flags and Notification.FLAG_AUTO_CANCEL.inv()
    }

    /** build() */
    @Suppress("DEPRECATION")
    fun a(): Notification {
        val builder = Notification.Builder(context, channelId)
            .setSmallIcon(t.icon)
            .setColor(p)
            .setContentTitle(e)
            .setContentText(f)
            .setContentIntent(g)
            .setPriority(j)
            .setCategory(n)
            .setVisibility(q)
            .setDefaults(t.defaults)
        style?.let { builder.setStyle(Notification.BigTextStyle().bigText(it.q)) }
        return builder.build().also { it.flags = it.flags or t.flags }
    }

    companion object {
        /** limitCharSequenceLength: at most 5120 characters. */
        @JvmStatic
        fun b(text: CharSequence?): CharSequence? = if (text != null && text.length > 5120) text.subSequence(0, 5120) else text
    }
}
