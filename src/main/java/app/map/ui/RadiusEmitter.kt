/*
 * Moves the camera without animation to bounds around location spanning model.radius times 1000
 * meters (radius 5 gives 5000.0) at the given zoom; setting emitted makes every later emit call do
 * nothing.
 */
package app.map.ui

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import geo.boundsAround

public class RadiusEmitter(
    private val handle: CameraPositionState,
    private val location: LatLng,
    private val model: PriviNiaUiState,
    private val zoom: Int,
    private val emitted: MutableState<Boolean>,

) {
    public fun emit() {
        if (!(emitted.value as Boolean)) {


            val d = model.radius * 1000
            val meters = d.toDouble()
           val bounds = location.boundsAround(meters)
            val update = q2.p.r0(bounds, zoom);
            handle.move(update);
            emitted.value = true;

        }
    }
}
