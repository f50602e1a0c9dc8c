/*
 * Supplies the content for each page of the onboarding pager by mapping the page index to one
 * screen composable. Pages 0 and 1 get a PagerScrollAction built from the shared pager state and
 * coroutine scope, so their buttons can advance the pager. Page 2 gets the location controller,
 * page 3 the ring controller and page 4 the permission launcher. Each branch wraps its screen in a
 * replace group with its own key, so Compose treats a change of page as a change of group rather
 * than trying to reuse the previous page's slots.
 */
package app.onboarding

import androidx.compose.foundation.pager.DefaultPagerState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import app.actions.ActionReference
import app.callbacks.PermissionCallback
import app.dialog.DialogComposable
import app.serialization.AbstractDecoder
import app.keys.ComposeUiHelpers
import app.util4.ComposeUtilsKt
import app.util5.AppUtils
import kotlin.jvm.functions.Function4
import kotlinx.coroutines.CoroutineScope

class HorizontalPagerContent(
    val locationController: ActionReference,
    val ringController: ActionReference,
    val permissionLauncher: PermissionCallback,
    val coroutineScope: CoroutineScope,
    val pagerState: DefaultPagerState,
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(
        p1: PagerScope,
        p2: Int,
        p3: Composer,
        p4: Int,
    ) {
        // p2 is the page index the pager passes in; p3 is the composer and p4 the changed flags,
        // which are not forwarded.
        when (p2) {
            0 -> {
                p3.startReplaceGroup(1632079456)
                // The caseId passed to PagerScrollAction records which page built it; the action
                // itself scrolls the same shared pager either way.
                AbstractDecoder.IncidentDetailsScreen(PagerScrollAction(0, pagerState, coroutineScope),
                    p3, 0)
                p3.endReplaceGroup()
            }
            1 -> {
                p3.startReplaceGroup(1632085024)
                ComposeUiHelpers.SettingsDetailPanel(PagerScrollAction(1, pagerState, coroutineScope),
                    p3, 0)
                p3.endReplaceGroup()
            }
            2 -> {
                p3.startReplaceGroup(1632090529)
                AppUtils.PriviNiaCard(locationController,
                    p3, 0)
                p3.endReplaceGroup()
            }
            3 -> {
                p3.startReplaceGroup(1632094040)
                ComposeUtilsKt.renderSummaryCard(ringController,
                    p3, 0)
                p3.endReplaceGroup()
            }
            4 -> {
                p3.startReplaceGroup(1632097256)
                DialogComposable.DialogContent(permissionLauncher,
                    p3, 0)
                p3.endReplaceGroup()
            }
            else -> {
                // An index outside 0 to 4 still opens and closes an empty group, so the group
                // structure stays balanced while nothing is drawn.
                p3.startReplaceGroup(-944518183)
                p3.endReplaceGroup()
            }
        }
    }
}
