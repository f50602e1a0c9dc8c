/*
 * Lays out a map screen: a 160 dp map with a marker and radius circle, then a card holding the
 * summary form, both inside one scrolling column, followed by a dialog. The camera starts at
 * center, and a one-shot effect calls resetCamera with a saveable flag, so the camera is not moved
 * back to center after recreation. Each change of the camera target is reported through
 * onMapCameraMove, so the caller learns the point under the marker. Touching the map disables the
 * column's scrolling until the gesture ends. All input leaves through the callbacks, and
 * everything shown comes from state.
 */
package app.map.ui

import android.view.MotionEvent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.value
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MapScreenContent(
    center: LatLng,
    state: PriviNiaViewState,
    onNameChange: (String) -> Unit,
    onRadiusChange: (Float) -> Unit,
    onSearchClick: () -> Unit,
    onMapCameraMove: (LatLng) -> Unit,
    onSave: () -> Unit,
    onIncidentTypeClick: (IncidentType) -> Unit,
    onDismissConfirm: () -> Unit,
    onConfirm: () -> Unit,
    onCancelConfirm: () -> Unit,
    paddingValues: PaddingValues
) {
    // The initial position is center at the fixed MAP_ZOOM level.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(center, PriviNiaRules.MAP_ZOOM)
    }
    // Kept with rememberSaveable so that after recreation resetCamera sees true and leaves the
    // camera where the user moved it.
    val isRecentered = rememberSaveable { mutableStateOf(false) }

    // Converts the theme's map padding from dp to pixels. For example, 16 dp at density 2.75 gives
    // 44 px after toInt truncates. It is remembered without keys, so it is computed once.
    val density = LocalDensity.current.density
    val mapPadding = MapTheme.dimens.mapPadding
    // Camera padding around the circle, in pixels
    val circlePaddingPx = remember { (density * mapPadding.value).toInt() }

    // The constant key means this runs only when the screen first enters composition.
    LaunchedEffect(true) {
        cameraPositionState.resetCamera(center, isRecentered)
    }

    // Plain remember, so scrolling starts enabled again after recreation.
    val scrollEnabled = remember { mutableStateOf(true) }
    // The same scroll state is passed down to the form, which shares it with its text field.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
    ) {
        // weight(1f) lets this column take the height the outer column leaves, and imePadding
        // keeps the form above the keyboard.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(scrollState, enabled = scrollEnabled.value)
                .imePadding()
        ) {
            // Keyed on the target, so it reruns whenever the camera center changes and passes the
            // new center out.
            LaunchedEffect(cameraPositionState.position.target) {
                onMapCameraMove(cameraPositionState.position.target)
            }

            GoogleMap(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp)
                    // Stop the column from scrolling while the map is being dragged
                    .pointerInteropFilter { event ->
                        when (event.action) {
                            // A finger on the map stops the column from scrolling.
                            MotionEvent.ACTION_DOWN -> scrollEnabled.value = false
                            // CANCEL must also re-enable scrolling, or the column would stay
                            // locked when the gesture is taken over elsewhere.
                            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> scrollEnabled.value = true
                        }
                        // Returning false leaves the event unconsumed, so the map still receives
                        // and handles the drag.
                        false
                    },
                mergeDescendants = true,
                cameraPositionState = cameraPositionState,
                uiSettings = MapUiSettings(mapToolbarEnabled = false, zoomControlsEnabled = false)
            ) {
                // Draws the marker and radius circle at the camera target, using the pixel padding
                // to fit the camera around the circle.
                MarkerOverlayContent(state, cameraPositionState, circlePaddingPx)
            }

            // Only the top corners are rounded, so the card reads as a sheet under the map.
            CardWithoutTonalElevation(
                shape = RoundedCornerShape(
                    topStart = MapTheme.dimens.cornerRadius,
                    topEnd = MapTheme.dimens.cornerRadius
                ),
                shadowElevation = 10.dp
            ) {
                SummaryCardContent(
                    state = state,
                    scrollState = scrollState,
                    onSearchClick = onSearchClick,
                    onRadiusChange = onRadiusChange,
                    onNameChange = onNameChange,
                    onSave = onSave,
                    onIncidentTypeClick = onIncidentTypeClick
                )
            }
        }

        // The dialog sits outside the scrolling column and receives the dismiss, confirm and
        // cancel callbacks.
        PriviNiaDialog(state.dialog, onDismissConfirm, onConfirm, onCancelConfirm)
    }
}
