/*
 * Logs an analytics event, enables saving only if the app's notifications are enabled, then
 * suspends collecting the view model's effects until that flow completes. Each effect either
 * navigates up and shows one of the three toasts or writes one of the Compose states passed in.
 */
package app.map.ui

import analytics.AnalyticsEvent
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.flow.collectLatest
import navigation.AppNavigator

public class ScreenInitializer(
    private val host: PriviNiaViewModel,
    private val context: Context,
    private val controller: AppNavigator,
    private val firstToast: Toast,
    private val secondToast: Toast,
    private val thirdToast: Toast,
    private val firstFlag: MutableState<Boolean>,
    private val secondFlag: MutableState<Boolean>,
    private val fourthFlag: MutableState<Any?>,
) {
    public suspend fun initialize() {
        host.analyticsTracker.logEvent(AnalyticsEvent.ADD_WATCH_ZONE)
        host.setSaveEnabled(NotificationManagerCompat.from(context).areNotificationsEnabled())
        // collectLatest cancels an unfinished handler when a new effect arrives, but none of these
        // handlers suspend, so each effect is handled in full.
        host.effects.collectLatest { eff ->
            when (eff) {
                // Created, updated and deleted (NavigateBack) effects all leave the screen first and then show their
                // own toast.
                PriviNiaEffect.PriviNiaCreated -> {
                    controller.navigateUp()
                    firstToast.show()
                }

                PriviNiaEffect.PriviNiaUpdated -> {
                    controller.navigateUp()
                    secondToast.show()
                }

                // These flags are only ever set to true here; this class never resets them.
                PriviNiaEffect.ShowLocationPrompt -> firstFlag.value = true
                PriviNiaEffect.ShowOutsideSouthAustralia -> secondFlag.value = true
                NavigateBack -> {
                    controller.navigateUp()
                    thirdToast.show()
                }

                is ShowNetworkErrorDialog -> fourthFlag.value = eff.retryEvent
            }
        }

    }
}
