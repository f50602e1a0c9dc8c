package app.ixvador

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import navigation.UiState

/** The incident map's and list's routes, and the details' route with its incident_id. */
const val HAZARD_MAP_ROUTE = "hazard_map"
const val HAZARD_LIST_ROUTE = "hazard_list"
const val INCIDENT_DETAILS_ROUTE = "incident/{incident_id}"

/** The list, from the map's list button. */
fun NavController.navigateToHazardList(state: ViewState) = navigate(HAZARD_LIST_ROUTE)

fun NavController.navigateToIncidentDetails(incidentId: String) = navigate("incident/$incidentId")

/** The watch-zone editor at a point; the id is the literal "null" for a new zone. */
fun NavController.navigateToManagePriviNia(location: LatLng, id: Long?) =
    navigate("watch_zone_graph/manage_watch_zone?latitude=" + location.latitude + "&longitude=" + location.longitude + "&id=" + id)

/**
 * The map's one-off events, as the map screen handles them while it is shown (the screen's part of
 * IxvaDorEventHandler, for the events that IxvaDorViewModel2 sends).
 */
suspend fun handleMapEvents(
    viewModel: IxvaDorViewModel2,
    navController: NavController,
    settingsLauncher: ManagedActivityResultLauncher<Intent, *>,
    context: Context,
    locationLauncher: ManagedActivityResultLauncher<Intent, *>,
    cameraPositionState: CameraPositionState,
    padding: Int,
    isGpsDialogVisible: MutableState<Boolean>,
    notificationMessage: MutableState<ShowNotificationDialog?>
) {
    viewModel.events.collect { event ->
        when (event) {
            is NavigateToIncidentDetails -> navController.navigateToIncidentDetails(event.incidentId)
            is NavigateToCreatePriviNiaScreen -> navController.navigateToManagePriviNia(event.location, null)
            is NavigateToEditPriviNiaScreen -> navController.navigateToManagePriviNia(event.location, event.priviNiaId)
            // Without a shape the camera goes to the point at zoom 9.2; with one, to the shape's bounds.
            is GoToLocation -> if (event.polygon.isNullOrEmpty()) {
                cameraPositionState.animate(CameraUpdateFactory.newLatLngZoom(event.location, 9.2f))
            } else {
                val bounds = LatLngBounds.builder().apply { event.polygon.forEach { include(it) } }.build()
                cameraPositionState.move(CameraUpdateFactory.newLatLngBounds(bounds, padding))
            }
            MapEvent.NeedLocationPermission -> settingsLauncher.launch(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            )
            MapEvent.LocationServicesDisabled -> isGpsDialogVisible.value = true
            // A generic notification's message, shown in its dialog over the map.
            is ShowNotificationDialog -> notificationMessage.value = event
            // The other events (the settings screen, the location settings) as IxvaDorEventHandler handles them.
            else -> IxvaDorEventHandler(UiState(navController as NavHostController), settingsLauncher, context, locationLauncher, cameraPositionState, padding, isGpsDialogVisible)
                .emit(event)
        }
    }
}
