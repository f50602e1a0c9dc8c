/*
 * Turns each screen effect from the map view model into an Android action. LocationServicesOff
 * launches the system location settings screen. AppPermissionDenied launches this app's details
 * page, addressed by a package URI built from context.packageName. GoToLocation moves
 * cameraPositionState to bounds computed from its polygons, which are passed with polygonsKey to
 * MapHelpers.createProviderComponent.
 */
package app.obdevan.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import app.geo.MapHelpers
import app.map.MapCameraState
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.FlowCollector

class SideEffectCollector(
    val locationSettingsLauncher: ActivityResultLauncher<Intent>,
    val appSettingsLauncher: ActivityResultLauncher<Intent>,
    val context: Context,
    val cameraPositionState: MapCameraState,
    val polygonsKey: Int
) : FlowCollector<ScreenEffect> {
    override suspend fun emit(value: ScreenEffect) {
        val effect = value
        if (effect == LocationServicesOff) {
            locationSettingsLauncher.launch(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
        } else if (effect == AppPermissionDenied) {
            appSettingsLauncher.launch(
                Intent(
                    "android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.fromParts("package", context.packageName, null)
                )
            )
        } else if (effect is GoToLocation) {
            cameraPositionState.move(
                MapHelpers.createProviderComponent(
                    MapHelpers.computeBounds(effect.polygons),
                    polygonsKey
                )
            )
        } else {
            // Any other effect throws here; the exception leaves emit and ends the collection of
            // viewModel.events that LocationSettingsLaunch started.
            throw NoWhenBranchMatchedException()
        }
    }
}
