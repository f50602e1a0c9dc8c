// Stands in for the class name app.util3.SharedUtilsKt that the Kotlin callers call through (SharedUtilsKt.kt compiles to SharedUtilsKtKt); hands on to its functions.
package app.util3

import androidx.sqlite.SQLiteConnection

object SharedUtilsKt {
    @JvmStatic
    fun execSql(connection: SQLiteConnection, sql: String) = app.util3.execSql(connection, sql)

    /** The messaging service's name for buildNotificationPayload: the link that a generic message opens. */
    @JvmStatic
    fun notificationUri(title: String, body: String, url: String?): String = app.util3.buildNotificationPayload(title, body, url)

    /** The app's theme as the compiled ThemeLambda calls it (composer passed by hand): setupDialogWindow is the theme. */
    @JvmStatic
    fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean, content: b0.a_2, composer: T.r_2, changed: Int) {
        app.util3.setupDialogWindow(darkTheme, dynamicColor) { content.invoke(composer, 0) }
    }
}
