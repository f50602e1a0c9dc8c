/*
 * Animates the map camera onto a newly selected place. The remembered place is updated on every
 * change, even to null or to an unselected item, so the same selection never triggers a second
 * animation.
 */
package app.ixvador

import androidx.compose.runtime.MutableState
import app.keys.ComposeUiHelpers
import com.google.maps.android.compose.CameraPositionState

class CameraFollowLocationJob(
    val viewState: ViewState,
    val lastSelectedPlace: MutableState<MapMarkerItem?>,
    val cameraPositionState: CameraPositionState
) {
    suspend fun run() {
        if (lastSelectedPlace.value != viewState.selectedPlaceState) {
            val selected: MapMarkerItem? = viewState.selectedPlaceState
            lastSelectedPlace.value = selected
            if (selected != null && selected.isSelected) {
                val position = selected.position
                if (position != null) {
                    // Zoom 14 frames one place more closely than the 9.2 used for the device
                    // location.
                    cameraPositionState.animate(
                        ComposeUiHelpers.newLatLngZoom(
                            position,
                            14.0f
                        )
                    )
                }
            }
        }
    }
}
