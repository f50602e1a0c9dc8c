package app.map.ui

import analytics.AnalyticsEvent
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.core.app.NotificationManagerCompat
import app.effects.EffectCallback
import app.ui.callbacks.SwitchedAction
import kotlinx.coroutines.flow.collectLatest
import navigation.AppNavigator

public class ScreenInitializer(
    private val host: PriviNiaViewModel,
    private val context: Context,
    private val controller: AppNavigator,
    private val firstToast: Toast,
    private val secondToast: Toast,
    private val thirdToast: Toast,
    private val resultCallback: EffectCallback?,
    private val firstFlag: MutableState<Boolean>,
    private val secondFlag: MutableState<Boolean>,
    private val thirdFlag: MutableState<Boolean>,
    private val fourthFlag: MutableState<Any?>,
    private val handle: d.h_2,
    private val stateFlag: MutableState<Any?>,
) {
    /**
     * Suspends for as long as the effects flow is being collected. The analytics event and the
     * save check run once per call.
     */
    public suspend fun initialize() {
        host.getAnalyticsTracker().logEvent(AnalyticsEvent.ADD_WATCH_ZONE)
        // Saving is enabled only when notifications are allowed for the app. This is checked once,
        // not re-checked later.
        host.setSaveEnabled(NotificationManagerCompat.from(context).areNotificationsEnabled())
        host.getEffects().collectLatest { eff ->
            when (eff) {
                // Saved, failed and info effects all leave the screen first and then show their
                // own toast.
                SavedEffect -> {
                    controller.navigateUp()
                    firstToast.show()
                }

                SaveFailedEffect -> {
                    controller.navigateUp()
                    secondToast.show()
                }

                FirstFlagEffect -> firstFlag.value = true
                SecondFlagEffect -> secondFlag.value = true
                ThirdFlagEffect -> thirdFlag.value = true
                InfoEffect -> {
                    controller.navigateUp()
                    thirdToast.show()
                }

                OpenDialogEffect -> stateFlag.value = SwitchedAction(1, handle, context)
                is ShowNetworkErrorDialog -> fourthFlag.value = eff.retryEvent
                is CallbackEffect -> resultCallback?.trigger()
            }
        }

    }
}
