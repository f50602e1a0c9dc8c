/*
 * Handles the current-location control: it may show a toast, then either moves the camera to the
 * last known location in a new coroutine or shows the GPS dialog.
 */
package app.ixvador

import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GpsDialogAction(
    val viewState: ViewState,
    val toast: Toast,
    val isPositioningAvailable: () -> Boolean,
    val scope: CoroutineScope,
    val cameraPositionState: CameraPositionState,
    val getLastKnownLocation: () -> LatLng,
    val isGpsDialogVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The toast follows the stored view-state flag, while the branch below asks the live
        // check, so a stale flag can show the toast and still move the camera.
        if (!viewState.isPositioningAvailable) {
            this@GpsDialogAction.toast.show()
        }
        if (isPositioningAvailable()) {
            scope.launch {
                CameraMoveToLocationJob(
                    cameraPositionState,
                    getLastKnownLocation
                ).run()
            }
        } else {
            isGpsDialogVisible.value = true
        }
    }
}
