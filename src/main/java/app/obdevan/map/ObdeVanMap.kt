package app.obdevan.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.lambdas.CallbackLambda
import app.map.MapCameraState
import app.obdevan.model.ObdeVanDistrictItem
import app.obdevan.ui.ActionRefFunction
import app.obdevan.ui.DistrictClickHandler
import app.obdevan.ui.DistrictMarkerClickHandler
import app.obdevan.ui.ObdeVanViewState
import app.refs.ValueActionRef
import app.util4.toColor
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polygon

/**
 * The fire danger map of the scaffold (MapContentLambda): each district's shape in its rating's
 * colour and a marker at its centre; a tapped one goes to [onSelect]. The screen's actions that the
 * scaffold hands on (ActionRefFunction kinds 1-6 and two one-value actions) have no use on the map
 * that a caller shows.
 */
@Composable
fun ObdeVanMap(
    viewState: ObdeVanViewState,
    cameraPositionState: MapCameraState,
    action1: ActionRefFunction,
    valueAction1: ValueActionRef,
    onSelect: CallbackLambda,
    action2: ActionRefFunction,
    valueAction2: ValueActionRef,
    action3: ActionRefFunction,
    action4: ActionRefFunction,
    action5: ActionRefFunction,
    action6: ActionRefFunction,
    modifier: Modifier?,
    composer: T.r_2,
    changed: Int,
    defaults: Int,
) {
    ObdeVanDistricts(viewState, cameraPositionState, modifier ?: Modifier) { onSelect(it) }
}

/** Each district's shape in its rating's colour and a marker at its centre; a tapped one goes to [onSelected]. */
@Composable
fun ObdeVanDistricts(viewState: ObdeVanViewState, cameraPositionState: MapCameraState, modifier: Modifier, onSelected: (ObdeVanDistrictItem) -> Unit) {
    GoogleMap(
        modifier = modifier,
        cameraPositionState = cameraPositionState,
        properties = MapProperties(isMyLocationEnabled = viewState.isLocationEnabled),
    ) {
        for (district in viewState.districtItems) {
            val fill = district.valdeVelRating.toColor(currentComposer as T.r_2)
            for (ring in district.polygon) {
                Polygon(points = ring, clickable = true, fillColor = fill, onClick = DistrictClickHandler(onSelected, district))
            }
            district.center?.let {
                Marker(state = MarkerState(it), title = district.name, onClick = DistrictMarkerClickHandler(onSelected, district))
            }
        }
    }
}
