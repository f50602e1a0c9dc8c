/*
 * Handles a tap on the locate action. When GPS is on, it launches a coroutine in the given scope
 * that waits for a position from moveCamera and then animates the camera to it. When GPS is off,
 * it only marks the GPS dialog as visible.
 */
package app.obdevan.ui

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GpsDialogClickAction(
    private val isGpsEnabled: () -> Boolean,
    private val scope: CoroutineScope,
    private val cameraPositionState: CameraPositionState,
    private val moveCamera: suspend () -> LatLng,
    private val isGpsDialogVisible: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        if (isGpsEnabled()) {
            scope.launch {
                moveCamera().let {
                    // The animation starts only after moveCamera returns a position, and it always
                    // uses the fixed zoom level 9.2.
                    cameraPositionState.animate(
                        CameraUpdateFactory.newLatLngZoom(it, 9.2f),
                        Int.MAX_VALUE
                    )
                }
            }
        } else {
            isGpsDialogVisible.value = true
        }
    }

}
