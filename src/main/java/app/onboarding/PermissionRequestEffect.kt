/*
 * Turns each OnboardingEvent into the matching side effect on the onboarding screen: it advances
 * the pager, starts the notification flow, requests location permission, or sets the location or
 * notification state to true. Any other event throws NoWhenBranchMatchedException. The function
 * does not suspend, so every event is handled synchronously.
 */
package app.onboarding

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.pager.DefaultPagerState
import androidx.compose.runtime.MutableState
import app.effects.EffectScope
import app.pager.launchPagerEffect
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.CoroutineScope

fun PermissionRequestEffect(
    action: OnboardingEvent,
    permissionLauncher: ActivityResultLauncher<Array<String>>,
    coroutineScope: CoroutineScope,
    pagerState: DefaultPagerState,
    scope: EffectScope,
    locationState: MutableState<Boolean>,
    notificationState: MutableState<Boolean>,
) {
    when (action) {
        ScrollToNextPage -> launchPagerEffect(coroutineScope, pagerState)
        TitleLambda -> scope.launchNotifications()
        // Fine and coarse location are requested together in one launch, so the system can show a
        // single dialog; the result goes to whatever callback the launcher was registered with.
        ContactImportBlock -> permissionLauncher.launch(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        LocationGranted -> locationState.value = true
        NotificationGranted -> notificationState.value = true
        else -> throw NoWhenBranchMatchedException()
    }
}
