package app.ui.compose

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.lifecycle.viewModelScope
import android.content.Context
import au.gov.sa.safecom.calmero.R
import com.google.accompanist.permissions.PermissionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import notifications.Disabled
import notifications.Enabled
import notifications.NotificationEvent
import notifications.OpenSettings

// The pieces of ScreenLambda: its titled section (kind 0) and the notification-permission pager (kind 1).

/** The notification pages' view model (notifications' NotificationsViewModel), as ScreenLambda names it. */
typealias NotificationState = notifications.NotificationsViewModel

/** The merged function-reference class (app/obdevan/ui's ActionRefFunction). */
typealias ActionRefFunction = app.obdevan.ui.ActionRefFunction

/** A section: its title over its text. */
internal fun SectionWithTitle(modifier: Modifier?, title: String, text: String, composer: Composer, changed: Int) {
    Column(modifier ?: Modifier) {
        Text(title)
        Text(text)
    }
}

/** A click that calls [callback] (a () -> Unit); [kind] names the caller's use. */
internal class ClickLambda(private val kind: Int, private val callback: Any) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as () -> Unit)()
    }
}

/** The pager's page count: with [withPermissionPage] the permission page follows the first one. */
internal class PageCountProvider(private val withPermissionPage: Boolean) : () -> Int {
    override fun invoke(): Int = if (withPermissionPage) 2 else 1
}

private fun NotificationState.send(event: NotificationEvent) {
    viewModelScope.launch { events.emit(event) }
}

/**
 * The answers that reach the view model: kind 0 the permission request's (granted: the pages move
 * on; refused: notifications stay off), kind 1 the return from the notification settings (the
 * pages move on).
 */
internal class ViewModelCallback(private val viewModel: NotificationState, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (kind == 0 && result != true) viewModel.send(Disabled) else viewModel.send(Enabled)
    }
}

/** The pager's effect: notifications' NotificationPermissionChecker carries out the view model's events. */
internal fun NotificationPermissionChecker(
    viewModel: NotificationState, context: Context, onEnabled: ActionRefFunction, permissionState: PermissionState,
    showPermissionDialog: MutableState<Boolean>, showSettingsDialog: MutableState<Boolean>
): suspend CoroutineScope.() -> Unit = {
    notifications.NotificationPermissionChecker(viewModel, context, { onEnabled() }, permissionState, showPermissionDialog, showSettingsDialog).check()
}

/** The effect of a page change: focus is cleared and goes to the page indicators (notifications' clearFocus). */
internal fun FocusClearer(focusManager: FocusManager, focusRequester: FocusRequester): suspend CoroutineScope.() -> Unit = {
    notifications.clearFocus(focusManager, focusRequester)
}

/** Semantics that describe a node by [text]; [kind] names the caller's use. */
internal class DescriptionLambda(private val text: String, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = text
    }
}

/** The app's colours that the pager's indicators take. */
internal class AppColors(val selectedIndicator: Color, val unselectedIndicator: Color)

internal val LocalAppColors = staticCompositionLocalOf { AppColors(m0.q_2.b, m0.q_2.c) }

/**
 * The pager (HorizontalPager in its restart form): the current page of [state], composed by
 * [pageContent] (a composable lambda of the page's scope and number). Only [state], [modifier]
 * and [pageContent] are read.
 */
@Suppress("UNUSED_PARAMETER")
internal fun AlertSection(
    pageSpacing: Float, beyondViewportPageCount: Int, changed: Int, changed1: Int, contentPadding: Any?,
    state: PagerState, pageSize: Any?, composer: Composer, pageContent: Any, flingBehavior: Any?,
    modifier: Modifier, key: Any?, verticalAlignment: Any?, nestedScroll: Any?, snapPosition: Any?,
    userScrollEnabled: Boolean, reverseLayout: Boolean
) {
    @Suppress("UNCHECKED_CAST")
    val page = pageContent as Function4<PagerScope, Int, Composer, Int, Any?>
    Column(modifier) { page(PagerScope, state.currentPage, currentComposer, 0) }
}

/** The pager's pages (notifications' pagerContent). */
internal class PageContentLambda(
    private val withPermissionPage: Boolean, private val scope: CoroutineScope,
    private val pagerState: PagerState, private val viewModel: NotificationState
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) {
        notifications.pagerContent(withPermissionPage, scope, pagerState, viewModel)(pagerScope, page)
    }
}

/** Asks whether to allow notifications: Allow calls [onConfirm], Not now [onDismiss]. */
internal fun ConfirmDialog(modifier: Modifier?, onDismiss: () -> Unit, onConfirm: () -> Unit, composer: Composer, changed: Int) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.notification_permission_allow)) } },
        modifier = modifier ?: Modifier,
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.notification_settings_not_now)) } },
        text = { Text(stringResource(R.string.notification_permission_text)) }
    )
}

/** Tells that notifications are off, with the way to the settings (dialogs' NotificationsDialog). */
internal fun OpenSettingsDialog(modifier: Modifier?, onDismiss: () -> Unit, onConfirm: () -> Unit, composer: Composer, changed: Int) =
    dialogs.NotificationsDialog(modifier, onDismiss, onConfirm)

/**
 * A dialog's button: each closes its dialog ([shown]); kind 1 (the permission dialog's Allow) also
 * has the view model ask for the permission.
 */
internal class DialogCallback(private val viewModel: NotificationState, private val shown: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        shown.value = false
        if (kind == 1) viewModel.send(OpenSettings)
    }
}

/** The settings dialog's confirm: closes the dialog ([shown]) and opens the notification settings through [launcher]. */
internal class LauncherCallback(private val launcher: ActivityResultLauncher<Any?>, private val shown: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        shown.value = false
        launcher.launch(null)
    }
}
