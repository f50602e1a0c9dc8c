// Stand-in for androidx.core's TaskStackBuilder: hands on to the framework's TaskStackBuilder.
package androidx.core.app

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

class TaskStackBuilder private constructor(private val builder: android.app.TaskStackBuilder) {
    fun addParentStack(sourceActivityClass: Class<*>) = apply { builder.addParentStack(sourceActivityClass) }
    fun addNextIntent(intent: Intent) = apply { builder.addNextIntent(intent) }
    /** addNextIntentWithParentStack */
    fun a(intent: Intent) = apply { builder.addNextIntentWithParentStack(intent) }
    fun startActivities() = builder.startActivities()
    fun getPendingIntent(requestCode: Int, flags: Int): PendingIntent? = builder.getPendingIntent(requestCode, flags)

    companion object {
        @JvmStatic
        fun create(context: Context) = TaskStackBuilder(android.app.TaskStackBuilder.create(context))
    }
}
