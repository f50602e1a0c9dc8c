/*
 * Renders the map screen in Compose. MapScreen collects the view model's state, prepares a
 * fine-location permission state, two activity-result launchers and a one-off event handler, then
 * passes state and callbacks to MapScreenContent. MapScreenContent lays the Google map
 * (MapContent) underneath and stacks the action buttons, error banner, refresh bar, place sheet,
 * marker dialog, legend dialog and go-to-settings dialog over it. Search and map-layer results
 * come back through the back stack entry's saved state handle and are removed as they are read.
 * rememberPermissionState ties a MutablePermissionState to the hosting activity and attaches its
 * request launcher only while it is in composition.
 */
package app.ixvador

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.hostactivity.MainActivityViewModel
import app.incident.MapLayerSetting
import app.incident.TerrainType
import app.map.marker.MapMarkerData
import app.map.marker.MarkerDialog
import app.map.marker.position
import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.PermissionStatusEffect
import com.google.accompanist.permissions.isGranted
import app.theme.ThemeSpacingLocal
import app.ui.buttons.MapFloatingButton
import app.ui.common.MapActionButton
import app.ui.common.RefreshDataBar
import app.ui.error.ErrorBanner
import app.ui.permission.GoToSettingsDialog
import app.ui.util.dpToPx
import ui.LocationServicesDialog
import app.ui.widgets.SelectedPlaceSheet
import au.gov.sa.safecom.calmero.domain.model.Place
import au.gov.sa.safecom.calmero.R
import au.gov.sa.safecom.calmero.ui.feature.hostactivity.MainActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState

/** Google map layer showing the visible hazard markers and the selected location. */
@Composable
fun MapContent(
    modifier: Modifier = Modifier,
    mapMarkerData: List<MapMarkerData>,
    cameraPositionState: CameraPositionState,
    onMapClick: (LatLng) -> Unit,
    onMarkerClick: (MapMarkerData) -> Unit,
    isLocationEnabled: Boolean,
    terrainType: TerrainType,
    lng: LatLng?
) {
    // Only markers whose isShowing flag is set are drawn, and the filter runs again on every
    // recomposition, so toggling the flag in state adds or removes a pin.
    val visibleMarkers = mapMarkerData.filter { it.isShowing }

    // The toolbar, my-location button and zoom controls are turned off because the screen supplies
    // its own location button in ActionButtons; only the compass stays on.
    val uiSettings = MapUiSettings(
        compassEnabled = true,
        mapToolbarEnabled = false,
        myLocationButtonEnabled = false,
        zoomControlsEnabled = false
    )

    // Because this when is used as an expression, it must cover every TerrainType, so adding a
    // terrain value needs a matching MapType branch here.
    val mapType = when (terrainType) {
        TerrainType.DEFAULT -> MapType.NORMAL
        TerrainType.TERRAIN -> MapType.TERRAIN
        TerrainType.SATELLITE -> MapType.SATELLITE
    }

    // isLocationEnabled comes from state.isPositioningAvailable in MapScreenContent, so the
    // device-location dot follows the view model's positioning flag.
    val properties = MapProperties(isMyLocationEnabled = isLocationEnabled, mapType = mapType)

    // Pins are dropped by a long press: onMapClick is wired to onMapLongClick, so a plain tap on
    // the map does nothing here.
    GoogleMap(
        modifier = modifier,
        mergeDescendants = true,
        cameraPositionState = cameraPositionState,
        properties = properties,
        uiSettings = uiSettings,
        onMapLongClick = onMapClick
    ) {
        // Returning true from onClick consumes the click, so the map skips its default marker
        // handling (info window and camera move) and only onMarkerClick runs.
        visibleMarkers.forEach { marker ->
            Marker(
                state = MarkerState(position = marker.position),
                onClick = {
                    onMarkerClick(marker)
                    true
                }
            )
        }
        // The selected place gets a plain marker with no click handler; when lng is null no extra
        // marker is drawn.
        lng?.let { Marker(state = MarkerState(position = it)) }
    }
}


/**
 * Entry point for the map screen: observes [ViewState] from [IxvaDorViewModel2]
 * and forwards user interactions back to the view models.
 */
@Composable
fun MapScreen(
    navController: NavController,
    viewModel: IxvaDorViewModel2 = hiltViewModel(),
    mainViewModel: MainActivityViewModel = hiltViewModel(LocalContext.current as MainActivity),
    cameraPositionState: CameraPositionState,
) {
    val context = LocalContext.current
    val permissionState = rememberPermissionState(Manifest.permission.ACCESS_FINE_LOCATION)
    // The result of the system location settings screen goes to onLocationSettingsResult, which
    // lets the view model re-check location after the user returns.
    val locationSettingsLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.onLocationSettingsResult(it)
        }
    // This launcher's result is ignored; it is only handed to handleMapEvents so that code can
    // open a settings screen.
    val appSettingsLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    // rememberSaveable keeps the location-services dialog open across configuration changes, while
    // notificationMessage uses plain remember and is lost on recreation.
    val showLocationServicesDialog = rememberSaveable { mutableStateOf(false) }
    val notificationMessage = remember { mutableStateOf<ShowNotificationDialog?>(null) }
    // A new Toast object is built on each recomposition but is only shown when something calls
    // show(); it is handed down to GpsDialogAction.
    val toast = Toast.makeText(LocalContext.current, R.string.on_construction, Toast.LENGTH_SHORT)

    // Keyed on the grant flag, so the view model hears the current status once on entry and again
    // on every change.
    LaunchedEffect(permissionState.status.isGranted) {
        viewModel.onLocationPermissionChanged(permissionState.status.isGranted)
    }

    val spacing = ThemeSpacingLocal.LocalSpacing.current
    // spaceL is converted from dp to pixels here and passed to handleMapEvents as padding.
    val padding = spacing.spaceL.dpToPx()

    // Keyed on Unit, so handleMapEvents starts once when MapScreen enters composition and its
    // coroutine is cancelled when MapScreen leaves.
    LaunchedEffect(Unit) {
        handleMapEvents(
            viewModel,
            navController,
            appSettingsLauncher,
            context,
            locationSettingsLauncher,
            cameraPositionState,
            padding,
            showLocationServicesDialog,
            notificationMessage
        )
    }

    // The search and the map-layer settings hand their results back on this entry ("place_result_key",
    // "setting_result_key"); the map takes them on its return.
    val entry = navController.currentBackStackEntry
    // Keyed on the entry, so it runs again whenever the current back stack entry changes; remove
    // both reads and clears each result, so a place or layer setting is applied only once, and an
    // absent key skips the call.
    LaunchedEffect(entry) {
        entry?.savedStateHandle?.remove<Place>("place_result_key")?.let(viewModel::onSearchPlaceSelected)
        entry?.savedStateHandle?.remove<MapLayerSetting>("setting_result_key")?.let(viewModel::onMapLayerSelected)
    }

    val state by viewModel.state.collectAsState()

    // onListClick passes the state captured in this composition to navigateToHazardList.
    MapScreenContent(
        state = state,
        cameraPositionState = cameraPositionState,
        isPositioningAvailable = viewModel::isPositioningAvailable,
        getLastKnownLocation = viewModel::lastKnownLocation,
        onInfoClick = viewModel::onInfoClick,
        onDismissLegendScreen = viewModel::onDismissLegendScreen,
        onSettingsClick = viewModel::onSettingsClick,
        onListClick = { navController.navigateToHazardList(state) },
        onDropPinOnLocation = viewModel::onDropPinOnLocation,
        onPlaceDismissRequest = viewModel::onPlaceDismissRequest,
        onAddPriviNiaClicked = viewModel::onAddPriviNiaClicked,
        onMapMarkerClicked = viewModel::onMapMarkerClicked,
        onCloseMarkerDialog = viewModel::onCloseMarkerDialog,
        onMapMarkerItemSelected = viewModel::onMapMarkerItemSelected,
        onRefreshDataClicked = viewModel::onRefreshDataClicked,
        onNavigateToImportantContactsScreen = mainViewModel::onNavigateToImportantContactsScreen,
        onGoToSettingsClick = viewModel::onGoToSettingsClick,
        toast = toast,
    )

    // Confirming hides the dialog before opening the system location settings, whose result
    // returns through locationSettingsLauncher.
    if (showLocationServicesDialog.value) {
        LocationServicesDialog(null, onConfirm = {
            showLocationServicesDialog.value = false
            locationSettingsLauncher.launch(android.content.Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }, onDismiss = { showLocationServicesDialog.value = false })
    }
    // The dialog stays up until close or dismiss sets the message back to null; the "more
    // information" button appears only when the message has a url and opens it with ACTION_VIEW,
    // and a missing title or body shows as empty text.
    notificationMessage.value?.let { message ->
        AlertDialog(
            onDismissRequest = { notificationMessage.value = null },
            confirmButton = { TextButton(onClick = { notificationMessage.value = null }) { Text(stringResource(R.string.close)) } },
            dismissButton = message.url?.let { url ->
                { TextButton(onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }) { Text(stringResource(R.string.more_information)) } }
            },
            title = { Text(message.title.orEmpty()) },
            text = { Text(message.body.orEmpty()) }
        )
    }
}


/**
 * Apart from two local flags, everything this layout shows comes from state and everything it does
 * goes out through the callbacks.
 */
@Composable
fun MapScreenContent(
    state: ViewState,
    cameraPositionState: CameraPositionState,
    isPositioningAvailable: () -> Boolean,
    getLastKnownLocation: () -> LatLng,
    onInfoClick: () -> Unit,
    onDismissLegendScreen: () -> Unit,
    onSettingsClick: () -> Unit,
    onListClick: () -> Unit,
    onDropPinOnLocation: (LatLng) -> Unit,
    onPlaceDismissRequest: () -> Unit,
    onAddPriviNiaClicked: () -> Unit,
    onMapMarkerClicked: (MapMarkerData) -> Unit,
    onCloseMarkerDialog: () -> Unit,
    onMapMarkerItemSelected: (MapMarkerData) -> Unit,
    onRefreshDataClicked: () -> Unit,
    onNavigateToImportantContactsScreen: () -> Unit,
    onGoToSettingsClick: () -> Unit,
    toast: Toast,
) {
    // isPositioning drives GoToSettingsDialog at the end; it is handed to GpsDialogAction, which
    // receives the holder itself and so can change it.
    val isPositioning = remember { mutableStateOf(false) }
    // cameraMoved survives configuration changes and is set to true after the camera has animated
    // to a selected place.
    val cameraMoved = rememberSaveable { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    // Each new selectedPlaceState animates the camera to its position; a null selection or
    // position leaves the camera where it is. If the selection changes mid-animation, the effect
    // is cancelled and restarted for the new place.
    LaunchedEffect(state.selectedPlaceState) {
        state.selectedPlaceState?.position?.let { position ->
            cameraPositionState.animate(CameraUpdateFactory.newLatLng(position))
            cameraMoved.value = true
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        val selectedPlace = state.selectedPlaceState

        MapContent(
            mapMarkerData = state.mapMarkerData,
            cameraPositionState = cameraPositionState,
            onMapClick = onDropPinOnLocation,
            onMarkerClick = onMapMarkerClicked,
            isLocationEnabled = state.isPositioningAvailable,
            terrainType = state.mapLayerSetting.terrainType,
            lng = selectedPlace?.position
        )

        // The bottom-centre overlay stacks the action buttons, the optional error banner and the
        // refresh bar in a column, with the place sheet and marker dialog layered over them.
        Box(modifier = Modifier.align(Alignment.BottomCenter)) {
            Column {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(15.dp),
                    contentAlignment = Alignment.BottomEnd
                ) {
                    // GpsDialogAction is called on every recomposition to build the my-location
                    // handler from the current state, toast, camera and isPositioning holder.
                    ActionButtons(
                        onListClick = onListClick,
                        onInfoClick = onInfoClick,
                        onMyLocationClick = GpsDialogAction(
                            state, toast, isPositioningAvailable, coroutineScope, cameraPositionState, getLastKnownLocation, isPositioning
                        )
                    )
                }

                // The banner is only composed while state.exception is non-null.
                state.exception?.let { error ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp)
                    ) {
                        ErrorBanner(
                            error = error,
                            onContactsClick = onNavigateToImportantContactsScreen
                        )
                    }
                }

                Box {
                    // The refresh bar is hidden while a place or a map icon is selected, leaving
                    // the bottom to the sheet or marker dialog.
                    if (selectedPlace == null && state.selectedMapIcon == null) {
                        RefreshDataBar(
                            lastUpdated = state.lastUpdatedTime,
                            onRefreshDataClicked = onRefreshDataClicked
                        )
                    }
                }
            }

            // The sheet and marker dialog are always composed and receive nullable data
            // (selectedPlace, selectedMapIcon), so whether anything shows is decided inside them.
            Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                SelectedPlaceSheet(
                    selectedPlace = selectedPlace,
                    onDismissRequest = onPlaceDismissRequest,
                    onAddPriviNiaClicked = onAddPriviNiaClicked
                )
                MarkerDialog(
                    markerData = state.selectedMapIcon,
                    onClose = onCloseMarkerDialog,
                    onItemSelected = onMapMarkerItemSelected
                )
            }
        }
    }

    // Both a dismiss request on the dialog and the legend's close action call
    // onDismissLegendScreen, so the view model's flag alone controls visibility.
    if (state.showLegendScreen) {
        Dialog(
            onDismissRequest = onDismissLegendScreen,
            properties = DialogProperties()
        ) {
            LegendScreen(onClose = onDismissLegendScreen, onSettingsClick = onSettingsClick)
        }
    }

    // Confirming calls onGoToSettingsClick before clearing the flag; dismissing only clears it.
    if (isPositioning.value) {
        GoToSettingsDialog(
            onDismiss = { isPositioning.value = false },
            onConfirm = {
                onGoToSettingsClick()
                isPositioning.value = false
            }
        )
    }
}


/**
 * The buttons are stacked top to bottom as info, list and my location, spaced by spaceS; the list
 * button uses a surface fill with a primary border and content, and no icon carries a content
 * description.
 */
@Composable
fun ActionButtons(
    modifier: Modifier = Modifier,
    onListClick: () -> Unit,
    onInfoClick: () -> Unit,
    onMyLocationClick: () -> Unit
) {
    val spacing = ThemeSpacingLocal.LocalSpacing.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacing.spaceS)
    ) {
        MapActionButton(
            content = { Icon(Icons.Outlined.Info, contentDescription = null) },
            modifier = Modifier.size(48.dp),
            onClick = onInfoClick
        )
        MapActionButton(
            content = { Icon(Icons.Filled.Menu, contentDescription = null) },
            modifier = Modifier.size(48.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.surface,
                contentColor = MaterialTheme.colorScheme.primary
            ),
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
            onClick = onListClick
        )
        // The call is wrapped in a lambda so onMyLocationClick is invoked at click time.
        MapFloatingButton(
            content = { Icon(Icons.Filled.LocationOn, contentDescription = null) },
            onClick = { onMyLocationClick() }
        )
    }
}


/**
 * Builds and remembers a permission state for one permission string and gives it a request
 * launcher for as long as the caller stays composed.
 */
@Composable
fun rememberPermissionState(
    permission: String,
    onPermissionResult: (Boolean) -> Unit = {},
): MutablePermissionState {
    val context = LocalContext.current

    // Rebuilt only when the permission string changes. The loop unwraps ContextWrapper layers
    // through baseContext until it reaches an Activity, so a theme wrapper around the activity
    // unwraps in one step; a context that is neither an Activity nor a wrapper makes error throw
    // IllegalStateException.
    val permissionState = remember(permission) {
        // Walk the wrapper chain up to the hosting activity
        var currentContext = context
        while (currentContext !is Activity) {
            if (currentContext !is android.content.ContextWrapper) {
                error("Permissions should be called in the context of an Activity")
            }
            currentContext = currentContext.baseContext
        }

        MutablePermissionState(
            permission = permission,
            context = context,
            activity = currentContext as Activity
        )
    }

    // PermissionStatusEffect is given the state so its status can stay in step with the system.
    PermissionStatusEffect(permissionState)

    // The status is refreshed before onPermissionResult runs, so anything reading the state inside
    // that callback already sees the new grant value.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        permissionState.refreshPermissionStatus()
        onPermissionResult(isGranted)
    }

    // The launcher is attached only while this is composed and cleared on dispose; keying on both
    // values reattaches it if either is recreated.
    DisposableEffect(permissionState, launcher) {
        permissionState.launcher = launcher
        onDispose { permissionState.launcher = null }
    }

    return permissionState
}
