package app.map.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.copy
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.GoogleMapComposable
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapsComposeExperimentalApi
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.MarkerState

// ------------------------------------------------------------
// Marker overlay (marker and radius circle on the map)
// ------------------------------------------------------------
@OptIn(MapsComposeExperimentalApi::class)
@Composable
@GoogleMapComposable
fun MarkerOverlayContent(
    state: PriviNiaViewState,
    cameraPositionState: CameraPositionState,
    circlePaddingPx: Int
) {
    // Keyed on radius, so the camera is refitted only when the radius changes, not on every
    // recomposition or camera move.
    MapEffect(state.radius) { map ->
        map.fitRadius(state.radius, circlePaddingPx)
    }
    // The style is reapplied only when mapStyle changes.
    MapEffect(state.mapStyle) { map ->
        map.setMapStyle(state.mapStyle)
    }

    // A new MarkerState is built from the camera target on each recomposition, so the pin follows
    // the map centre as the user pans.
    MarkerComposable(state = MarkerState(position = cameraPositionState.position.target)) {
        MarkerPin()
    }

    // The radius is kept in kilometres, the circle needs metres
    Circle(
        center = cameraPositionState.position.target,
        fillColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.2f),
        radius = (state.radius * 1000).toDouble(),
        strokeWidth = 0f
    )
}
