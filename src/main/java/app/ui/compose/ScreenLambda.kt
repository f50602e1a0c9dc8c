/*
 * Builds a content lambda whose body depends on the constructor that built it. Kind 0 treats its
 * receiver as an AnimatedVisibilityScope and shows a titled section holding the stored text,
 * adding an action row only when enabled. Kind 1 treats its receiver as PaddingValues and builds a
 * paged screen around a NotificationState. It remembers pager, focus and dialog state, requests
 * POST_NOTIFICATIONS through Accompanist, and starts effects that check the permission and clear
 * focus on page changes. It then shows page indicators, the pager body and up to two dialogs, each
 * driven by a remembered flag.
 */
package app.ui.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState

/** Content lambda with two variants: an animated section with a title, and the notification permission pager screen. */
@OptIn(ExperimentalPermissionsApi::class)
internal class ScreenLambda : Function3<Any, Composer, Int, Unit> {
    /**
     * Set to 0 by the String constructor and to 1 by the NotificationState one; invoke treats any
     * value other than 0 like 1.
     */
    private val kind: Int
    /**
     * A String for kind 0 and a NotificationState for kind 1.
     */
    private val content: Any?
    private val callback: Any
    /**
     * In kind 0 it gates the action row. In kind 1 it keys the page count, shows the indicator row
     * and is handed to the page content.
     */
    private val enabled: Boolean

    constructor(content: String, enabled: Boolean, callback: () -> Unit) {
        this.kind = 0; this.content = content; this.callback = callback; this.enabled = enabled
    }

    constructor(enabled: Boolean, content: NotificationState, callback: ActionRefFunction) {
        this.kind = 1; this.content = content; this.callback = callback; this.enabled = enabled
    }

    override fun invoke(scope: Any, composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                scope as AnimatedVisibilityScope
                Column(modifier = Modifier) {
                    Spacer(modifier = Modifier.height(16.dp))

                    SectionWithTitle(null, stringResource(2131689766), content as String, composer, 0)

                    Spacer(modifier = Modifier.height(8.dp))

                    // The onClick is remembered against callback, so recompositions reuse the same
                    // ClickLambda until the callback itself changes.
                    if (enabled) {
                        val onClick = remember(callback) { ClickLambda(8, callback) }
                        ActionRowWithIcon(0, composer, null, onClick)
                    }
                }
            }
            else -> {
                // The cast throws ClassCastException if kind 1 is invoked with any other receiver
                // type.
                scope as PaddingValues
                // When the checked flag bits report no change and the composer allows skipping,
                // the whole screen is skipped; otherwise it is rebuilt below.
                if ((flags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val focusManager = LocalFocusManager.current
                    // PageCountProvider is rebuilt only when enabled changes, and the pager reads
                    // its page count from it.
                    val pageCount = remember(enabled) { PageCountProvider(enabled) }
                    val pagerState = rememberPagerState(pageCount = pageCount)
                    val focusRequester = remember { FocusRequester() }
                    val coroutineScope = rememberCoroutineScope()
                    val androidContext = LocalContext.current
                    // Both dialog flags start false and outlive recompositions. They are read
                    // below to show the dialogs and are handed to the permission checker and the
                    // dialog callbacks.
                    val showPermissionDialog = remember { mutableStateOf(false) }
                    val showSettingsDialog = remember { mutableStateOf(false) }
                    val viewModel = content as NotificationState
                    // Permission results reach the view model through ViewModelCallback variant 0,
                    // and the launcher's activity results through variant 1.
                    val permissionState = rememberPermissionState(
                        "android.permission.POST_NOTIFICATIONS", ViewModelCallback(viewModel, 0)
                    )
                    val launcher = rememberLauncherForActivityResult(
                        androidx.fragment.app.X_2(3), ViewModelCallback(viewModel, 1)
                    )
                    val onEnabled = callback as ActionRefFunction
                    // Keyed on Unit, so the permission check starts once when this composable
                    // enters composition and is not restarted by recomposition.
                    LaunchedEffect(
                        Unit,
                        NotificationPermissionChecker(
                            viewModel, androidContext, onEnabled, permissionState,
                            showPermissionDialog, showSettingsDialog
                        )
                    )
                    // Keyed on the current page, so each page change cancels the running
                    // FocusClearer and starts a new one.
                    LaunchedEffect(pagerState.currentPage, FocusClearer(focusManager, focusRequester))
                    Column(modifier = B.c_2.g(B.c_2.h(Modifier.background(R.Q_2.a.current.a, RectangleShape)))) {
                        Column(modifier = B.c_2.g(B.c_2.h(Modifier.background(R.Q_2.a.current.a, RectangleShape)))) {
                            // The position is one-based: on the first of three pages the format
                            // arguments are 1 and 3.
                            val pageDescription = stringResource(
                                2131689887, pagerState.currentPage + 1, pagerState.pageCount
                            )
                            if (enabled) {
                                // The semantics lambda is rebuilt only when the page text changes,
                                // so the row announces the current page. The row also carries the
                                // focusRequester that FocusClearer receives.
                                val describe = remember(pageDescription) { DescriptionLambda(pageDescription, 13) }
                                Row(
                                    modifier = Modifier.fillMaxWidth()
                                        .padding(horizontal = 60.dp, vertical = 30.dp)
                                        .focusRequester(focusRequester)
                                        .focusTarget()
                                        .semantics(mergeDescendants = false, properties = describe),
                                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // One indicator per page, highlighting the current one
                                    repeat(pagerState.pageCount) { index ->
                                        val indicatorColor = if (index == pagerState.currentPage) {
                                            LocalAppColors.current.selectedIndicator
                                        } else {
                                            LocalAppColors.current.unselectedIndicator
                                        }
                                        R.u0_2.b(B.A0.a.a(Modifier, true), 4f, indicatorColor, composer, 48, 0)
                                    }
                                }
                            }
                            val pagerModifier = Modifier.background(R.Q_2.a.current.a, RectangleShape)
                            // The page body is wrapped in composableLambda with a fixed key and
                            // tracking enabled, so it can recompose on its own. PageContentLambda
                            // receives enabled, the coroutine scope, the pager state and the view
                            // model.
                            AlertSection(
                                0f, 0, 100663296, 3072, null, pagerState, null, composer,
                                composableLambda(
                                    composer, -584724009, true,
                                    PageContentLambda(enabled, coroutineScope, pagerState, viewModel)
                                ),
                                null, pagerModifier, null, null, null, null, false, false
                            )
                        }
                    }
                    // The confirm dialog shows while its flag is true, and both of its callbacks
                    // share that flag, with variants 0 and 1.
                    if (showPermissionDialog.value) {
                        ConfirmDialog(
                            null,
                            DialogCallback(viewModel, showPermissionDialog, 0),
                            DialogCallback(viewModel, showPermissionDialog, 1),
                            composer, 0
                        )
                    }
                    // The settings dialog's second action goes through LauncherCallback, which
                    // holds the activity-result launcher along with the same flag.
                    if (showSettingsDialog.value) {
                        OpenSettingsDialog(
                            null,
                            DialogCallback(viewModel, showSettingsDialog, 2),
                            LauncherCallback(launcher, showSettingsDialog, 1),
                            composer, 0
                        )
                    }
                }
            }
        }
    }
}
