// Stands in for the class name app.util3.SharedUtilsKt that the Kotlin callers call through (SharedUtilsKt.kt compiles to SharedUtilsKtKt); hands on to its functions.
package app.util3

import androidx.sqlite.SQLiteConnection

object SharedUtilsKt {
    @JvmStatic
    fun execSql(connection: SQLiteConnection, sql: String) = app.util3.execSql(connection, sql)

    /** Two floats packed into a Long (an Offset), as ActionContentLambda calls it. */
    @JvmStatic
    fun packFloats(first: Float, second: Float): Long = app.util3.packFloats(first, second)

    /** The messaging service's name for buildNotificationPayload: the link that a generic message opens. */
    @JvmStatic
    fun notificationUri(title: String, body: String, url: String?): String = app.util3.buildNotificationPayload(title, body, url)

    /** The app's theme as the compiled ThemeLambda calls it (composer passed by hand): setupDialogWindow is the theme. */
    @JvmStatic
    fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean, content: b0.a_2, composer: T.r_2, changed: Int) {
        app.util3.setupDialogWindow(darkTheme, dynamicColor) { content.invoke(composer, 0) }
    }

    /** IconTextButton as its restart lambda calls it (composer passed by hand): a set bit of defaults takes that parameter's default. */
    @JvmStatic
    fun simpleButton(
        text: String, modifier: androidx.compose.ui.Modifier?, icon: app.vector.ImageVector?, colors: material.ButtonColors?, color: Long,
        onClick: Function0<*>?, contentDescription: String?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) {
        val theme = androidx.compose.material3.MaterialTheme.colorScheme
        app.util3.IconTextButton(
            text = text,
            modifier = modifier ?: androidx.compose.ui.Modifier,
            icon = if (defaults and 4 != 0) null else icon as vector.ImageVector?,
            colors = if (defaults and 8 != 0 || colors == null) androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = theme.onPrimary, contentColor = theme.primary) else colors,
            color = if (defaults and 16 != 0) theme.primary else color,
            onClick = { onClick?.invoke() },
            contentDescription = if (defaults and 64 != 0) null else contentDescription
        )
    }
}
