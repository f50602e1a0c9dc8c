package app.onboarding

import androidx.lifecycle.ViewModel
import bridge.ContextBridge
import data.PreferenceStorage
import kotlinx.coroutines.flow.MutableSharedFlow

/** The onboarding's view model: the events that the pager's collector carries out, one by one. */
class ContactSyncManager(
    val preferences: PreferenceStorage,
    val contextBridge: ContextBridge,
) : ViewModel() {
    val events = MutableSharedFlow<OnboardingEvent>()
}

/** What the onboarding pager is told to do. */
sealed interface OnboardingEvent

data object ScrollToNextPage : OnboardingEvent

/** Ask for the notification permission. */
data object TitleLambda : OnboardingEvent

/** Ask for the location permissions. */
data object ContactImportBlock : OnboardingEvent

data object LocationGranted : OnboardingEvent

data object NotificationGranted : OnboardingEvent
