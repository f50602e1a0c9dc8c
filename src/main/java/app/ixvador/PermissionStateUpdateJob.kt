/*
 * Syncs the view model with the location permission: it stores whether the permission is granted,
 * pushes the current positioning availability into the state, and stops location updates when
 * positioning is unavailable.
 */
package app.ixvador

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

@OptIn(ExperimentalPermissionsApi::class)
class PermissionStateUpdateJob(
    val viewModel: IxvaDorViewModel2,
    val permissionState: PermissionState
) {
    suspend fun run() {
        viewModel.isResumed = FilterComposables.isGrantedState(permissionState.status)
        viewModel.updateState(
            isPositioning = viewModel.isPositioningAvailable(),
        )
        if (!viewModel.isPositioningAvailable()) {
            viewModel.locationManager.stop()
        }
    }
}
