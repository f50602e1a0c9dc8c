/*
 * Animates the camera to the device's last known location at zoom 9.2, reading that location only
 * when run is called.
 */
package app.ixvador

import app.keys.ComposeUiHelpers
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

class CameraMoveToLocationJob(
    val cameraPositionState: CameraPositionState,
    val lastKnownLocation: () -> LatLng
) {
    suspend fun run() {
        cameraPositionState.animate(
            ComposeUiHelpers.newLatLngZoom(this.lastKnownLocation(), 9.2f)
        )
    }
}
