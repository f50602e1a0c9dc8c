// Helpers that R8 merged into one class: androidx.room.util.getColumnIndexOrThrow (room-runtime, a
// stand-in over the framework's SQLite) and the app's own helpers that its screens call.
package app.helpers

import androidx.sqlite.SQLiteStatement
import app.analytics.AnalyticsEvent
import app.telemetry.TelemetryAdapter
import dbutil.StatementUtils

object AppHelpers {
    @JvmStatic
    fun getColumnIndexOrThrow(statement: SQLiteStatement, name: String): Int = StatementUtils.columnIndexOrThrow(statement, name)

    /** Logs a tap on the button [name] of [screen]. */
    @JvmStatic
    fun addStringValue(analytics: TelemetryAdapter, name: String, screen: AnalyticsEvent) = app.helpers.addStringValue(analytics, name, screen)

    /** The More screen (app/help/MoreScreen.kt), as NavRouteContent composes it. */
    @JvmStatic
    fun renderMoreMenu(navController: navigation.NavController, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.help.MoreMenu(navController)
}

/** Logs a tap on the button [name] of [screen]. */
fun addStringValue(analytics: TelemetryAdapter, name: String, screen: AnalyticsEvent) =
    analytics.logButtonTap(name, screen, emptyMap())
