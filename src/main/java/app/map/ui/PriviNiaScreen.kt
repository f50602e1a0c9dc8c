/*
 * Draws the add and edit watch zone form from a PriviNiaUiState and reports each user action
 * through the callbacks it is given, holding no zone data of its own. The map, place rows, name
 * field, radius control and hazard type rows each read the state and call their matching callback,
 * and StatusBanner picks the buttons from the mode. The only local state is the delete
 * confirmation flag: the banner's delete button sets it, and the dialog below the column reads it.
 * formatRadius and titleRes turn the radius and the hazard type into the text the form shows.
 */
package app.map.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.gov.sa.safecom.calmero.R
import au.gov.sa.safecom.calmero.domain.model.IncidentType
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.rememberCameraPositionState

/**
 * The add and edit watch zone screen: the map around the zone (a tap moves it), the place (a tap searches another), the
 * zone's name, radius and hazard types, and the buttons of the mode. Delete asks first.
 */
@Composable
fun PriviNiaScreen(
    viewState: PriviNiaUiState,
    initialLatLng: LatLng,
    onNavigateBack: () -> Unit,
    onNicknameChange: (String) -> Unit,
    onRadiusChange: (Float) -> Unit,
    onDeleteClick: () -> Unit,
    onIncidentToggle: (IncidentType) -> Unit,
    onMapClick: (LatLng) -> Unit,
    onSaveClick: () -> Unit,
    onCancelClick: () -> Unit,
    onAddPlace: () -> Unit,
    onRetry: () -> Unit
) {
    // A state with no centre yet falls back to the caller's point, so the map and the circle
    // always have a position.
    val center = viewState.center ?: initialLatLng
    // The initial position is read only when the camera state is first remembered, so a later
    // centre moves the circle but not the camera.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(center, PriviNiaRules.MAP_ZOOM)
    }
    // True while the delete confirmation shows.
    val confirmDelete: MutableState<Boolean?> = remember { mutableStateOf(null) }

    Column(modifier = Modifier.fillMaxWidth()) {
        GoogleMap(
            modifier = Modifier.fillMaxWidth().height(160.dp),
            cameraPositionState = cameraPositionState,
            onMapClick = onMapClick,
        ) {
            // The radius is kept in kilometres and the map circle takes metres, so 5 km gives
            // 5000.0.
            Circle(center = center, radius = (viewState.radius * 1000).toDouble())
        }
        // A tap anywhere on the place block calls onAddPlace. The name line is left out when it is
        // blank, which leaves only the address.
        Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onAddPlace)) {
            if (viewState.name.isNotBlank()) Text(viewState.name)
            Text(viewState.address)
        }
        TextField(
            value = viewState.nickname,
            onValueChange = onNicknameChange,
            singleLine = true,
            label = { Text(stringResource(R.string.watch_zone_name)) },
            isError = viewState.error != null,
        )
        (viewState.error as? PriviNiaNameError)?.let {
            // Only a PriviNiaNameError gets text here: kind 0 names a blank name and any other
            // kind a taken one. Any other error only marks the field as in error.
            Text(stringResource(if (it.kind == 0) R.string.watch_zone_name_blank else R.string.watch_zone_name_taken))
        }
        Text(stringResource(R.string.watch_zone_radius, formatRadius(viewState.radius)))
        // ValueChangeContent is built from the radius and its callback and then invoked at once to
        // draw the control.
        ValueChangeContent(viewState.radius, onRadiusChange, Modifier.fillMaxWidth())()
        for (option in viewState.incidentTypes) {
            val type = option.type.incidentType
            // A tap on the whole row passes the row's hazard type to onIncidentToggle. The screen
            // does not flip the choice itself, so the row's on or off text changes only when new
            // state comes back.
            Row(modifier = Modifier.fillMaxWidth().clickable { onIncidentToggle(type) }) {
                Text(stringResource(type.titleRes))
                Text(stringResource(if (option.isSelected) R.string.watch_zone_type_on else R.string.watch_zone_type_off))
            }
        }
        // Any non-null loading value shows the spinner.
        if (viewState.loading != null) CircularProgressIndicator()
        // A state without a screen type is treated as adding. onSaveClick is passed for both add
        // and save, so the caller has to tell the two apart.
        StatusBanner(
            mode = viewState.screenType ?: PriviNiaMode.ADD_WATCH_ZONE,
            onAddPriviNiaClick = onSaveClick,
            onSavePriviNiaClick = onSaveClick,
            onDeletePriviNiaClick = { confirmDelete.value = true },
            modifier = Modifier.fillMaxWidth(),
        )
    }

    // The flag starts null, so nothing shows until the banner's delete button sets it true. Every
    // way out of the dialog goes through DialogActions with the same flag.
    if (confirmDelete.value == true) {
        AlertDialog(
            onDismissRequest = DialogActions({}, confirmDelete, 0),
            confirmButton = {
                TextButton(onClick = DialogActions(onDeleteClick, confirmDelete, 0)) { Text(stringResource(R.string.watch_zone_delete)) }
            },
            dismissButton = {
                TextButton(onClick = DialogActions({}, confirmDelete, 0)) { Text(stringResource(R.string.watch_zone_cancel)) }
            },
            text = { Text(stringResource(R.string.watch_zone_delete_confirm)) },
        )
    }
}

/** The buttons of the mode: add for a new zone, save and delete for a saved one. */
@Composable
fun StatusBanner(
    mode: PriviNiaMode,
    onAddPriviNiaClick: () -> Unit,
    onSavePriviNiaClick: () -> Unit,
    onDeletePriviNiaClick: () -> Unit,
    modifier: Modifier,
) {
    Row(modifier = modifier) {
        when (mode) {
            PriviNiaMode.ADD_WATCH_ZONE -> Button(onClick = onAddPriviNiaClick) { Text(stringResource(R.string.watch_zones_add)) }
            PriviNiaMode.EDIT_WATCH_ZONE -> {
                Button(onClick = onSavePriviNiaClick) { Text(stringResource(R.string.watch_zone_save)) }
                TextButton(onClick = onDeletePriviNiaClick) { Text(stringResource(R.string.watch_zone_delete)) }
            }
        }
    }
}

/** A whole radius without its decimals: 5 km, 2.5 km. */
internal fun formatRadius(radius: Float): String =
    if (radius % 1f == 0f) radius.toInt().toString() else radius.toString()

/**
 * Maps each hazard type to its title string. This is a when with no else over the enum, so a new
 * IncidentType has to be added here.
 */
internal val IncidentType.titleRes: Int
    get() = when (this) {
        IncidentType.FIRE -> R.string.watch_zone_type_fire
        IncidentType.BURN_OFF -> R.string.watch_zone_type_burn_off
        IncidentType.FLOOD -> R.string.watch_zone_type_flood
        IncidentType.STORM -> R.string.watch_zone_type_storm
        IncidentType.TREE_DOWN -> R.string.watch_zone_type_tree_down
        IncidentType.HAZMAT -> R.string.watch_zone_type_hazmat
    }
