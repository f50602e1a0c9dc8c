// Stands in for the class name app.util3.SharedUtilsKt that the Kotlin callers call through (SharedUtilsKt.kt compiles to SharedUtilsKtKt); hands on to its functions.
package app.util3

import androidx.sqlite.SQLiteConnection

object SharedUtilsKt {
    @JvmStatic
    fun execSql(connection: SQLiteConnection, sql: String) = app.util3.execSql(connection, sql)

    /** The messaging service's name for buildNotificationPayload: the link that a generic message opens. */
    @JvmStatic
    fun notificationUri(title: String, body: String, url: String?): String = app.util3.buildNotificationPayload(title, body, url)
}
