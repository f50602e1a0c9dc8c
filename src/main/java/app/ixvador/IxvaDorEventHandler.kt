/*
 * Turns each map event into a UI action: navigation routes for watch-zone editing, incident
 * details and settings, activity launches for system settings screens, camera moves, a message
 * screen, or showing the GPS dialog. Events are handled one at a time by the collector, so a
 * suspended camera animation holds back the next event until it returns.
 */
package app.ixvador

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.media.session.a_2
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.navigation.navOptions
import app.help.destinations
import app.keys.ComposeUiHelpers
import app.navigation.AppNavController
import app.navigation.Destination
import app.settings.SettingsDestination
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.flow.FlowCollector

class IxvaDorEventHandler(
    val navController: AppNavController,
    val settingsLauncher: ManagedActivityResultLauncher<Intent, *>,
    val context: Context,
    val locationLauncher: ManagedActivityResultLauncher<Intent, *>,
    val cameraPositionState: CameraPositionState,
    val zoom: Int,
    val isGpsDialogVisible: MutableState<Boolean>
) : FlowCollector<MapEvent> {

    override suspend fun emit(value: MapEvent) {
        when (value) {
            is AddPriviNiaEvent -> {
                // The add route passes the literal text null as id, where the edit branch below
                // passes the zone's number. For example, latitude 1.5, longitude 2.5 and id 7 give
                // "...?latitude=1.5&longitude=2.5&id=7".
                val latLng = value.location
                navController.controller.navigate(
                    "watch_zone_graph/manage_watch_zone?latitude=" + latLng.latitude +
                        "&longitude=" + latLng.longitude + "&id=null"
                )
            }

            is ShowGpsDialogEvent -> {
                isGpsDialogVisible.value = true
            }

            is EditPriviNiaEvent -> {
                val latLng = value.location
                val id: Long = value.priviNiaId
                navController.controller.navigate(
                    "watch_zone_graph/manage_watch_zone?latitude=" + latLng.latitude +
                        "&longitude=" + latLng.longitude + "&id=" + id
                )
            }

            is OpenDetailsEvent -> {
                navController.controller.navigateToIncidentDetails(value.incidentId)
            }

            OpenAppSettingsEvent -> {
                // Opens the system details page for this app, identified by a "package:" URI built
                // from the context's package name. The result returns through settingsLauncher.
                settingsLauncher.launch(
                    Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts(
                            "package",
                            context.packageName,
                            null
                        )
                    )
                )
            }

            OpenLocationSettingsEvent -> {
                locationLauncher.launch(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
            }

            is MoveCameraEvent -> {
                val locations = value.polygon
                // Without a polygon, the camera animates to the point at zoom 9.2 and returns.
                // With one, it jumps without animation to fit the polygon's bounds, passing zoom
                // as the second argument.
                if (locations == null) {
                    cameraPositionState.animate(
                        ComposeUiHelpers.newLatLngZoom(
                            value.location,
                            9.2f
                        )
                    )
                    return
                }
                cameraPositionState.move(
                    ComposeUiHelpers.newLatLngBounds(
                        ComposeUiHelpers.latLngBounds(
                            locations
                        ), zoom
                    )
                )
            }

            OpenSettingsScreenEvent -> {
                // first throws NoSuchElementException if the graph holds no SettingsDestination.
                // The route is built with no arguments.
                val destination = navController.graph.destinations.first { it is SettingsDestination }
                val route = Destination.buildRoute(destination.route, emptyMap())
                navController.controller.navigate(route, navOptions { })
            }

            is ShowMessageEvent -> {
                a_2.F(
                    navController,
                    value.title,
                    value.body,
                    value.url
                )
            }
        }
    }
}
