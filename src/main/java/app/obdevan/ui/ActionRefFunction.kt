/*
 * Turns one class into many zero-argument callbacks: each instance carries a receiver view model
 * and an integer kind, and invoke picks the action for that kind. An action calls straight into
 * the receiver, launches a coroutine in its viewModelScope, or edits its uiState and logs
 * analytics. Kinds 6 and 16 return the receiver's answer, and every other kind returns Unit. Each
 * kind expects one receiver type, so a mismatched receiver fails with ClassCastException at the
 * cast.
 */
package app.obdevan.ui

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.ixvador.IxvaDorViewModel
import app.ixvador.IxvaDorViewModel2
import app.ixvador.ResetCacheLambda
import app.helpers.AppHelpers
import app.hostactivity.MainActivityViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class ActionRefFunction(
    arity: Int,
    receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> (receiver as MainActivityViewModel).emitFreshStart()
            1 -> {
                val viewModel = this.receiver as ObdeVanMapViewModel
                // At most one effect is sent per call: AppPermissionDenied when permission is
                // missing, LocationServicesOff when permission is held but location is off, and
                // nothing when both are fine; invoke does not wait for the launched coroutine.
                if (!viewModel.locationPermitted) {
                    viewModel.viewModelScope.launch(
                        block = SendEffectCoroutine(viewModel, AppPermissionDenied, null) as suspend CoroutineScope.() -> Unit
                    )
                } else if (!viewModel.locationManager.isLocationEnabled()) {
                    viewModel.viewModelScope.launch(
                        block = SendEffectCoroutine(viewModel, LocationServicesOff, null) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
            2 -> {
                val viewModel = this.receiver as ObdeVanMapViewModel
                viewModel.viewModelScope.launch(
                    block = RefreshCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit
                )
                // The event is chosen from isListView as read right now, while the refresh
                // coroutine may still be pending; in list view FDR_LIST is logged, otherwise
                // FDR_MAP.
                AppHelpers.addStringValue(
                    viewModel.analytics,
                    "Refresh",
                    if (viewModel.uiState.value.isListView) AnalyticsEvent.FDR_LIST else AnalyticsEvent.FDR_MAP,
                )
            }
            3 -> {
                val viewModel = this.receiver as ObdeVanMapViewModel
                val uiState = viewModel.uiState
                // compareAndSet succeeds only if uiState still holds currentValue, so a concurrent
                // change to another field is re-read and kept rather than overwritten; kind 4
                // repeats this with false and logs the map screen.
                while (true) {
                    val currentValue = uiState.value
                    if (uiState.compareAndSet(currentValue, currentValue.copy(isLegendVisible = true))) {
                        break
                    }
                }
                viewModel.analytics.logScreenView(AnalyticsEvent.FDR_LEGEND)
            }
            4 -> {
                val viewModel = this.receiver as ObdeVanMapViewModel
                val uiState = viewModel.uiState
                while (true) {
                    val currentValue = uiState.value
                    if (uiState.compareAndSet(currentValue, currentValue.copy(isLegendVisible = false))) {
                        break
                    }
                }
                viewModel.analytics.logScreenView(AnalyticsEvent.FDR_MAP)
            }
            5 -> (receiver as ObdeVanMapViewModel).dismissBanner()
            // Returns the receiver's value as the callback result instead of Unit, as kind 16
            // does.
            6 -> return (receiver as ObdeVanMapViewModel).isLocationReady()
            7 -> (receiver as IxvaDorViewModel).clearFilters()
            8 -> {
                val viewModel = this.receiver as IxvaDorViewModel
                viewModel.openFilterScreen()
                IxvaDorViewModel.navigateToScreen(viewModel, "Sort Deep Link")
            }
            9 -> (receiver as MainActivityViewModel).emitFreshStart()
            10 -> {
                val viewModel = this.receiver as IxvaDorViewModel
                // The cache reset runs in a coroutine, and navigateToScreen with "Refresh" is
                // called right after launch without waiting for the reset.
                viewModel.viewModelScope.launch { ResetCacheLambda(viewModel)(this) }
                IxvaDorViewModel.navigateToScreen(viewModel, "Refresh")
            }
            // Kinds 11 to 19 are the hazard map's callbacks; the map's view model holds their
            // bodies under its own names.
            11 -> (receiver as IxvaDorViewModel2).onAddPriviNiaClicked()
            12 -> (receiver as IxvaDorViewModel2).onCloseMarkerDialog()
            13 -> (receiver as IxvaDorViewModel2).onRefreshDataClicked()
            // Like kinds 0 and 9, this kind takes a MainActivityViewModel receiver.
            14 -> (receiver as MainActivityViewModel).emitFreshStart()
            15 -> (receiver as IxvaDorViewModel2).onGoToSettingsClick()
            16 -> return (receiver as IxvaDorViewModel2).isPositioningAvailable()
            17 -> (receiver as IxvaDorViewModel2).onInfoClick()
            18 -> (receiver as IxvaDorViewModel2).onDismissLegendScreen()
            19 -> (receiver as IxvaDorViewModel2).onPlaceDismissRequest()
            20 -> {
                val viewModel = this.receiver as IxvaDorViewModel
                viewModel.openFilterScreen()
                IxvaDorViewModel.navigateToScreen(viewModel, "Filter")
            }
            else -> {
                // Any kind outside 0 to 20, negative ones included, lands here.
                val viewModel = this.receiver as MainActivityViewModel
                // The value is stored with apply() before startInitialization runs;
                // SharedPreferences shows it to in-process reads at once, while the disk write
                // happens in the background.
                viewModel.preferences.sharedPreferences.edit().putInt("whatsNewDisplayedVersion", 1454).apply()
                viewModel.startInitialization()
            }
        }
        return Unit
    }
}
