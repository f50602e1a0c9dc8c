/*
 * Restarts one of several composables with a single captured argument, where caseId selects both
 * the composable and the type that captured is cast to. For example, caseId 2 casts captured to
 * PagerScrollAction and recomposes IncidentDetailsScreen, and any caseId above 6 falls through to
 * MarkerIcon with a MapMarkerData. If captured does not match the type expected for its case, the
 * cast throws ClassCastException. The changed flags passed on are arity with its low bit set and
 * then run through updateChangedFlags; that bit is the one Compose reads as forcing the call to
 * run instead of skipping.
 */
package app.onboarding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import app.actions.ActionReference
import app.callbacks.PermissionCallback
import app.ui.util.AppComposeHelpers
import app.dialog.DialogComposable
import app.obdevan.ObdeVanScreens
import app.serialization.AbstractDecoder
import app.map.marker.MapMarkerData
import app.map.marker.MapMarkerUi
import app.keys.ComposeUiHelpers
import app.util4.ComposeUtilsKt
import app.util5.AppUtils
import kotlin.jvm.functions.Function2

class MultiCaseFunction2(
    val arity: Int,
    val caseId: Int,
    val captured: Any,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        when (caseId) {
            0 -> DialogComposable.DialogContent(captured as PermissionCallback,
                p1, updateChangedFlags(arity or 1))
            1 -> ComposeUtilsKt.renderSummaryCard(captured as ActionReference,
                p1, updateChangedFlags(arity or 1))
            2 -> AbstractDecoder.IncidentDetailsScreen(captured as PagerScrollAction,
                p1, updateChangedFlags(arity or 1))
            3 -> AppUtils.PriviNiaCard(captured as ActionReference,
                p1, updateChangedFlags(arity or 1))
            4 -> ComposeUiHelpers.SettingsDetailPanel(captured as PagerScrollAction,
                p1, updateChangedFlags(arity or 1))
            5 -> AppComposeHelpers.ContentBox(captured as ComposableLambdaImpl,
                p1, updateChangedFlags(arity or 1))
            6 -> ObdeVanScreens.RetryBanner(captured as Function0<Unit>,
                p1, updateChangedFlags(arity or 1))
            else -> MapMarkerUi.MarkerIcon(captured as MapMarkerData,
                p1, updateChangedFlags(arity or 1))
        }
    }
}
