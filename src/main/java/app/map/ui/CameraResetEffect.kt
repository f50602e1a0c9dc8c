package app.map.ui

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

// Moves the camera to the location once; the flag survives recreation
fun CameraPositionState.resetCamera(
    location: LatLng,
    isRecentered: MutableState<Boolean>
) {
    // After the first move the flag is true, so later calls never move the camera.
    if (!isRecentered.value) {
        move(CameraUpdateFactory.newLatLngZoom(location, PriviNiaRules.MAP_ZOOM))
        isRecentered.value = true
    }
}
