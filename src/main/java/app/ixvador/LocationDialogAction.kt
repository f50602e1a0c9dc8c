/*
 * Hides the location dialog, then by variant either emits NavigateToAddAPriviNia with a location
 * or opens the filter screen after any needed location warning.
 */
package app.ixvador

import androidx.compose.runtime.MutableState
import app.location.LocationDefaults

class LocationDialogAction(
    private val viewModel: IxvaDorViewModel,
    private val showLocationDialog: MutableState<Boolean>,
    // 0: confirm adding a watch zone, otherwise: continue to the filter screen
    private val variant: Int
) : Function0<kotlin.Unit> {

    override fun invoke(): kotlin.Unit {
        when (variant) {
            0 -> {
                showLocationDialog.value = false
                // Uses the default location whenever canUseLocation is false.
                val latLng = if (viewModel.canUseLocation()) viewModel.currentLocation else LocationDefaults.DEFAULT_LOCATION
                viewModel.emitEvent(NavigateToAddAPriviNia(latLng))
            }
            else -> {
                showLocationDialog.value = false
                // Services are checked only once permission is allowed, so at most one warning is
                // emitted; the filter screen opens in every case.
                if (!viewModel.locationAllowed) {
                    viewModel.emitEvent(MapEvent.NeedLocationPermission)
                } else if (!viewModel.locationManager.isLocationEnabled()) {
                    viewModel.emitEvent(MapEvent.LocationServicesDisabled)
                }
                viewModel.openFilterScreen()
            }
        }
    }
}
