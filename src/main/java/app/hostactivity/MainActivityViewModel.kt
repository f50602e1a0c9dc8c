/*
 * Picks the host screen at start-up. A coroutine in viewModelScope sets screenState to exactly one
 * UiScreen, checking in this order: force upgrade, onboarding, what's new, then ready; any
 * exception ends in ErrorState. One-off events go out on eventFlow: fresh start, review prompt and
 * deep link. Finishing onboarding or what's new stores the shown version and runs start-up again,
 * which then reaches ReadyState. A deep link waits in pendingDeepLink until the screen is ready
 * and readyForDeepLink is true.
 */
package app.hostactivity

import android.icu.util.Calendar
import android.net.Uri
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.valdevel.PreferencesStore
import app.valdevel.ReviewPromptStore
import app.reporting.addStringValue
import app.telemetry.AnalyticsEvent
import app.telemetry.TelemetryAdapter
import app.ui.util2.PriviNiaRepository
import app.upgrade.UpgradeRequiredChecker
import app.version.VersionPolicy
import app.privinia.UpdateRemoteRenneZoUseCase
import app.webview.ShowLoadingAction

import java.util.Date

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

public class MainActivityViewModel(
    private val updateRemoteRenneZoUseCase: UpdateRemoteRenneZoUseCase,
    val preferences: PreferencesStore,
    private val priviNiaRepository: PriviNiaRepository,
    private val upgradeRequiredChecker: UpgradeRequiredChecker,
    private val errorReporter: TelemetryAdapter,
    private val reviewPromptStore: ReviewPromptStore,
    private val versionPolicy: VersionPolicy,
    private val analytics: TelemetryAdapter
) : ViewModel() {
    public val screenState: MutableStateFlow<UiScreen> = MutableStateFlow(
                LoadingState
            )

    /**
     * MAX_PENDING_EVENTS is the replay count, so a collector that subscribes late still gets the
     * latest event.
     */
    public val eventFlow: MutableSharedFlow<MainEvent> = MutableSharedFlow(
                MAX_PENDING_EVENTS
            )

    public val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(
                false
            )

    /**
     * Held until handlePendingDeepLink can emit it, then cleared.
     */
    public var pendingDeepLink: Uri? = null

    public var readyForDeepLink: Boolean = false

    init {
        // Start-up begins as soon as the view model exists, so screenState leaves LoadingState
        // without any call from the UI.
        startInitialization()
    }

    /**
     * Can run more than once, because markVersionShown calls it again; each run reads the stored
     * version afresh and sets screenState anew.
     */
    public fun startInitialization() {
        viewModelScope.launch {
            try {
                val whatsNewVersionKey = "whatsNewDisplayedVersion"
                val prefs = preferences.preferences
                val versionShown = prefs.getInt(whatsNewVersionKey, UNSET_VERSION)
                var requiredMinVersion = upgradeRequiredChecker.checkMinVersion()
                // Example: a stored 1200 is not UNSET_VERSION but is below
                // V8_DATA_UPDATES_VERSION, so what's new shows; since it is at least
                // REMOTEZONES_UPDATE_VERSION, needsRemoteZonesUpdate is false.
                val isFirstAppLaunch = versionShown == UNSET_VERSION
                val needsV8Upgrade = versionShown < V8_DATA_UPDATES_VERSION
                val needsRemoteZonesUpdate = versionShown < REMOTEZONES_UPDATE_VERSION
                // A false result from checkMinVersion outranks every other check and stops
                // start-up at ForceUpgradeState.
                if (!requiredMinVersion) {
                    readyForDeepLink = false
                    screenState.value = ForceUpgradeState(
                        primaryAction = MainViewModelCallback(this@MainActivityViewModel, 0),
                        telemetryAction = MainViewModelCallback(this@MainActivityViewModel, 1)
                    )

                    // Send analytics for force upgrade
                    errorReporter.logEvent(AnalyticsEvent.FORCE_UPGRADE)
                    return@launch
                }

                // Checked before needsV8Upgrade because UNSET_VERSION is also below
                // V8_DATA_UPDATES_VERSION, so a fresh install sees onboarding and not what's new.
                if (isFirstAppLaunch) {
                    // User opens app for first of time: show onboarding
                    readyForDeepLink = false
                    screenState.value = OnBoardingState
                    return@launch
                }

                if (needsV8Upgrade) {
                    readyForDeepLink = false
                    screenState.value = WhatsNewState(
                        needsRemoteZonesUpdate
                    )
                    return@launch
                }

                // Silently update remote watch zones
                viewModelScope.launch {
                    // The update runs in its own coroutine with its own catch, so a failure only
                    // logs a warning and does not hold back ReadyState.
                    try {
                        val forceUpdate = true
                        updateRemoteRenneZoUseCase(forceUpdate)
                    } catch (e: Exception) {
                        Log.w(
                            "MainActivityViewModel",
                            "Silently failing to update remote watch zones: $e"
                        )
                    }
                }

                // Collect watch zone updates
                viewModelScope.launch {
                    priviNiaRepository.observeRenneZo().collect(
                        ShowLoadingAction(this@MainActivityViewModel, 11)
                    )
                }
                // ReadyState must be set before handlePendingDeepLink runs, because that method
                // returns early on any other state.
                screenState.value = ReadyState
                handlePendingDeepLink()
                maybeRequestReview()
            } catch (e: Exception) {
                // An exception from any step above, including the version read or checkMinVersion,
                // replaces the screen with ErrorState.
                screenState.value = ErrorState(
                    onPrimaryAction = MainViewModelCallback(this@MainActivityViewModel, 2),
                    onErrorAction = MainViewModelCallback(this@MainActivityViewModel, 3)
                )
                errorReporter.logEvent(AnalyticsEvent.LAUNCH_ERROR)
            }
        }
    }

    public fun emitFreshStart() {
        viewModelScope.launch {
            eventFlow.emit(
                FreshStartEvent()
            )
        }
    }

    /** The onboarding's last page is done: this version counts as shown, and the start-up runs again. */
    public fun onBoardingFlowCompleted() {
        markVersionShown()
    }

    /** What's new has been read: this version counts as shown, and the start-up runs again. */
    public fun onWhatsNewShown() {
        markVersionShown()
    }

    /**
     * Stores V8_DATA_UPDATES_VERSION, so on the rerun versionShown is neither unset nor below that
     * value. Start-up then reaches ReadyState unless the minimum-version check fails.
     */
    private fun markVersionShown() {
        preferences.sharedPreferences.edit().putInt("whatsNewDisplayedVersion", V8_DATA_UPDATES_VERSION).apply()
        startInitialization()
    }

    /** The main screen shows: after its first frame, a deep link that waited is handled. */
    public suspend fun onHostContentShown() {
        coroutineScope { DelayedStartupTask(this@MainActivityViewModel).invoke(this) }
    }

    /** Opens More and its important contacts. */
    public fun onNavigateToImportantContactsScreen() {
        // Does no navigation itself; it only emits a FreshStartEvent through emitFreshStart.
        emitFreshStart()
    }

    /**
     * Counts one app open per call. It emits ReviewPromptEvent once the count reaches
     * APPOPENS_TILL_REVIEW_PROMPT and the last prompt is more than DAYS_BETWEEN_PROMPTS days old.
     * Example: on the third call with no stored date, 0L is before now minus 122 days, so the
     * prompt fires.
     */
    public fun maybeRequestReview() {
        val preferences = reviewPromptStore.store.preferences
        val appOpenCount = preferences.getInt("appOpenCount", 0) + 1
        preferences.edit()
            .putInt("appOpenCount", appOpenCount)
            .apply()

        val dateLastShownMs = preferences.getLong("dateLastTimeReviewPromptWasShown", 0L)
        val dateLastShown = Date(dateLastShownMs)

        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -DAYS_BETWEEN_PROMPTS)

        val daysHavePassed = dateLastShown.before(calendar.time)

        // The prompt date is stored at once, so a later call within the interval finds
        // daysHavePassed false.
        if (appOpenCount >= APPOPENS_TILL_REVIEW_PROMPT && daysHavePassed) {
            val newDateMs = Calendar.getInstance().time.time
            preferences.edit()
                .putLong("dateLastTimeReviewPromptWasShown", newDateMs)
                .apply()
        }

        // Send an event so that the UI will display a prompt if required
        val shouldPrompt = appOpenCount >= APPOPENS_TILL_REVIEW_PROMPT && daysHavePassed
        if (shouldPrompt) {
            viewModelScope.launch {
                eventFlow.emit(
                    ReviewPromptEvent
                )
            }
        }
    }

    public fun handlePendingDeepLink() {
        // A link is sent only if the screen is ReadyState, readyForDeepLink is true and a link is
        // waiting; if any check fails, pendingDeepLink stays for a later call.
        if (screenState.value != ReadyState) {
            return
        }

        // It's possible that a deep link was received before we are ready to host it
        if (!readyForDeepLink) {
            return
        }
        val uri = pendingDeepLink ?: return
        // Cleared before emitting, so a second call cannot send the same link twice.
        pendingDeepLink = null
        viewModelScope.launch {
            eventFlow.emit(
                HandleDeepLink(uri)
            )
        }
    }

    public fun reportLaunchError(message: String) {
        val screen = screenState.value
        // Tags the message by the current screen: ForceUpgradeState gives FORCE_UPGRADE, and any
        // other screen gives LAUNCH_ERROR.
        val analyticsEvent =
            if (screen is ForceUpgradeState) {
                AnalyticsEvent.FORCE_UPGRADE
            } else {
                AnalyticsEvent.LAUNCH_ERROR
            }
        errorReporter.addStringValue(message, analyticsEvent)
    }

    private companion object {
        private const val MAX_PENDING_EVENTS: Int = 1

        /**
         * Returned when no version has been stored, which marks a first launch.
         */
        private const val UNSET_VERSION: Int = -1

        private const val V8_DATA_UPDATES_VERSION: Int = 1454

        private const val REMOTEZONES_UPDATE_VERSION: Int = 1135

        private const val APPOPENS_TILL_REVIEW_PROMPT: Int = 3

        private const val DAYS_BETWEEN_PROMPTS: Int = 122
    }
}
