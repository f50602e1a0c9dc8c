/*
 * Passes the camera's target, read at the moment dispatch is called, to the callback and discards
 * its result.
 */
package app.map.ui

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

public class TargetLocationDispatcher(
    private val callback: (LatLng?) -> Any?,
    private val handle: CameraPositionState,
) {
    public fun dispatch() {
        callback((handle.position.target))
    }
}
