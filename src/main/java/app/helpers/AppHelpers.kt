// Helpers that R8 merged into one class: androidx.room.util.getColumnIndexOrThrow (room-runtime, a
// stand-in over the framework's SQLite), Material's sized icon (on its stand-in) and the app's own helpers that its screens call.
package app.helpers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.sqlite.SQLiteStatement
import app.analytics.AnalyticsEvent
import app.telemetry.TelemetryAdapter
import app.ui.callbacks.ContactSyncManager
import au.gov.sa.safecom.calmero.R
import dbutil.StatementUtils

object AppHelpers {
    @JvmStatic
    fun getColumnIndexOrThrow(statement: SQLiteStatement, name: String): Int = StatementUtils.columnIndexOrThrow(statement, name)

    /** Material's icon of a drawable resource at a size (dp), which R8 placed here too, as its restart lambda (SeverityBadgeLambda) calls it. */
    @JvmStatic
    fun renderSizedIcon(
        iconResId: Int, modifier: androidx.compose.ui.Modifier?, size: Float, autoMirror: Boolean,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) = android.support.v4.media.session.MediaIconComposables.MediaIcon(iconResId, null, modifier, 16L, size, autoMirror, composer, changed, defaults)

    /** Logs a tap on the button [name] of [screen]. */
    @JvmStatic
    fun addStringValue(analytics: TelemetryAdapter, name: String, screen: AnalyticsEvent) = app.helpers.addStringValue(analytics, name, screen)

    /** The More screen (app/help/MoreScreen.kt), as NavRouteContent composes it. */
    @JvmStatic
    @Composable
    fun renderMoreMenu(navController: navigation.NavController, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.help.MoreMenu(navController)

    /**
     * The important contacts (app/help's ImportantContactsScreen) with a back entry that calls
     * [onClose] while [enabled]. Bit 0 of [defaults] set: [viewModel] is the one that DI hands out.
     */
    @JvmStatic
    @Composable
    fun renderImportantContacts(
        viewModel: ContactSyncManager, onClose: () -> Unit, enabled: Boolean,
        composer: Composer, changed: Int, defaults: Int
    ) {
        val contacts = if (defaults and 1 != 0) hiltViewModel<ContactSyncManager>() else viewModel
        Text(stringResource(R.string.more_back), Modifier.clickable(enabled = enabled, onClick = onClose))
        app.help.ImportantContactsScreen(contacts)
    }

    /** The important contacts with their view model from DI and a back entry that calls [onBack]. */
    @Composable
    fun renderImportantContacts(onBack: () -> Any?, enabled: Boolean) =
        renderImportantContacts(hiltViewModel(), { onBack() }, enabled, currentComposer, 0, 0)

    /** An empty box padded by [horizontal] and [vertical] dp, marked disabled when not [enabled], as its restart lambda (PaddedContentLambda) calls it. */
    @JvmStatic
    @Composable
    fun paddedContent(
        modifier: androidx.compose.ui.Modifier?, horizontal: Float, vertical: Float, enabled: Boolean,
        composer: androidx.compose.runtime.Composer, changed: Int
    ) = androidx.compose.foundation.layout.Box(
        (modifier ?: androidx.compose.ui.Modifier).padding(horizontal = horizontal.dp, vertical = vertical.dp)
            .semantics { if (!enabled) disabled() }
    )

    /**
     * A panel whose tap runs [onClick], with a close entry that runs [onClose] while [dismissible], as its restart lambda
     * (app/ui/callbacks/ComposeWrapper, kind 0) calls it; nothing here hands a result to [onResult].
     */
    @JvmStatic
    @Composable
    fun renderDismissibleContent(
        onClick: () -> Unit, onResult: (Any?) -> Unit, onClose: () -> Unit, dismissible: Boolean,
        composer: Composer, changed: Int, defaults: Int
    ) = androidx.compose.foundation.layout.Column(Modifier.clickable(onClick = onClick)) {
        if (dismissible) Text(stringResource(R.string.close), Modifier.clickable(onClick = onClose))
    }

    /** An alert's area on the map (ActionContentLambda): a polygon of [points] outlined in [severity]'s colour; a tap runs [onClick]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun areaOutline(
        points: List<*>, severity: au.gov.sa.safecom.calmero.domain.model.Severity, onClick: (com.google.android.gms.maps.model.Polygon) -> Unit,
        composer: androidx.compose.runtime.Composer, changed: Int
    ) {
        val colors = composer.consume(app.theme.ThemeDefaults.LocalExtendedColors)
        val color = when (severity) {
            au.gov.sa.safecom.calmero.domain.model.Severity.ADVICE -> colors.severityAdvice
            au.gov.sa.safecom.calmero.domain.model.Severity.WATCH -> colors.severityWatch
            au.gov.sa.safecom.calmero.domain.model.Severity.EMERGENCY -> colors.severityEmergency
            else -> colors.severityIncident
        }
        com.google.maps.android.compose.Polygon(
            points = points as List<com.google.android.gms.maps.model.LatLng>, strokeColor = color, clickable = true, onClick = onClick
        )
    }
}

/** Logs a tap on the button [name] of [screen]. */
fun addStringValue(analytics: TelemetryAdapter, name: String, screen: AnalyticsEvent) =
    analytics.logButtonTap(name, screen, emptyMap())
