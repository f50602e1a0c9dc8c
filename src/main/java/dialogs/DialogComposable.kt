package dialogs

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.location.ActionChipSource
import app.obdevan.model.ObdeVanDistrictItem
import app.obdevan.ui.ActionRefFunction
import app.obdevan.ui.GpsDialogClickAction
import app.obdevan.ui.LocationPermissionCheck
import app.obdevan.ui.LocationSettingsLaunch
import app.obdevan.ui.ObdeVanItemContent
import app.obdevan.ui.ObdeVanMapViewModel
import app.obdevan.ui.SpacerItemContent
import app.ui.util2.DateSelector
import app.util4.toLabelRes
import au.gov.sa.safecom.calmero.R
import au.gov.sa.safecom.calmero.domain.model.ValdeVelRating
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.google.maps.android.compose.rememberCameraPositionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import obdevan.ObdeVanScreens
import ui.LocationServicesDialog

/** The dialogs and routes that the host's screens open. */
object DialogComposable {
    /** A dialog that closes through [onDismiss]: its Close button, Back or a tap outside. */
    @Composable
    operator fun invoke(onDismiss: () -> Any?) {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.close)) } }
        )
    }

    /** Padding, in pixels, around a district that the camera fits to. */
    private const val DISTRICT_PADDING = 100

    /** One of the fire danger map's actions (ActionRefFunction's kinds 1 to 6) on [viewModel]. */
    internal fun mapAction(viewModel: ObdeVanMapViewModel, kind: Int) =
        ActionRefFunction(0, viewModel, ObdeVanMapViewModel::class.java, "mapAction", "mapAction()Ljava/lang/Object;", 0, kind)

    /**
     * The fire danger screen: the day row, legend and my location, the map with each district's
     * outline and label, and the list of districts with their rating and total fire ban for the
     * chosen day. Tapping a district selects it and opens its details for that day.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    internal fun ObdeVanMapRoute(navController: b3.c_2, viewModel: ObdeVanMapViewModel, composer: T.r_2, changed: Int) {
        val state = viewModel.uiState.collectAsState().value
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val cameraPositionState = rememberCameraPositionState()
        val gpsDialogVisible = remember { mutableStateOf(false) }
        val locationSettingsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
        val appSettingsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
        val permission = rememberPermissionState(Manifest.permission.ACCESS_FINE_LOCATION)
        LaunchedEffect(Unit, block = LocationSettingsLaunch(viewModel, locationSettingsLauncher, appSettingsLauncher, context, cameraPositionState, DISTRICT_PADDING, null) as suspend CoroutineScope.() -> Unit)
        LaunchedEffect(permission.status, block = LocationPermissionCheck(viewModel, ActionChipSource { permission.status }, null) as suspend CoroutineScope.() -> Unit)

        val onSelected: (ObdeVanDistrictItem) -> Unit = {
            viewModel.selectDistrict(it)
            navController.navigate(ObdeVanScreens.districtDetailsRoute(it.id, viewModel.uiState.value.selectedDayIndex))
        }
        Column {
            DateSelector(
                onDateChanged = { viewModel.shiftForecastDay(it) },
                isPreviousEnabled = state.backButtonEnabled,
                isNextEnabled = state.forwardButtonEnabled,
                currentDate = state.formattedDate ?: "",
                currentDateContentDescription = state.forecastDate ?: "",
            )
            Row {
                // The legend shows (kind 3) or hides (kind 4) as the map's actions do.
                TextButton(onClick = { mapAction(viewModel, if (state.isLegendVisible) 4 else 3)() }) { Text(stringResource(R.string.fdr_legend)) }
                TextButton(onClick = GpsDialogClickAction(mapAction(viewModel, 6) as () -> Boolean, scope, cameraPositionState,
                    { viewModel.locationManager.locationUpdates().first() }, gpsDialogVisible)) { Text(stringResource(R.string.fdr_my_location)) }
            }
            if (gpsDialogVisible.value) {
                LocationServicesDialog(null, onConfirm = {
                    gpsDialogVisible.value = false
                    // The map's my-location action: the permission, then location services.
                    mapAction(viewModel, 1)()
                }, onDismiss = { gpsDialogVisible.value = false })
            }
            if (state.isLegendVisible) {
                Column {
                    for (rating in ValdeVelRating.entries) {
                        Text(stringResource(rating.toLabelRes()))
                    }
                }
            }
            if (!state.isListView) {
                app.obdevan.map.ObdeVanDistricts(state, cameraPositionState, androidx.compose.ui.Modifier, onSelected)
            }
            LazyColumn {
                items(state.districtItems.size) { index -> ObdeVanItemContent(index, state.districtItems, onSelected) }
                item { SpacerItemContent() }
            }
        }
    }
}
