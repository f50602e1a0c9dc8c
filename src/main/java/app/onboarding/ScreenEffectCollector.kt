/*
 * Suspends while collecting owner.events and passes each event, together with the screen's
 * launcher, scope, pager state and Boolean states, to PermissionRequestEffect. collectLatest would
 * cancel an unfinished handler when a newer event arrives, but the handler here does not suspend,
 * so every event runs to completion.
 */
package app.onboarding

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.pager.DefaultPagerState
import androidx.compose.runtime.MutableState
import app.effects.EffectScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun ScreenEffectCollector(
    owner: ContactSyncManager,
    permissionLauncher: ActivityResultLauncher<Array<String>>,
    coroutineScope: CoroutineScope,
    pagerState: DefaultPagerState,
    scope: EffectScope,
    locationState: MutableState<Boolean>,
    notificationState: MutableState<Boolean>,
) {
    owner.events.collectLatest { action ->
        PermissionRequestEffect(action, permissionLauncher, coroutineScope, pagerState, scope,
            locationState, notificationState)
    }
}
