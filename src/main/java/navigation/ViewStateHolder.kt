package navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import app.di2.AppComponent
import app.help.moreGraph
import app.ixvador.HAZARD_LIST_ROUTE
import app.ixvador.HAZARD_MAP_ROUTE
import app.ixvador.HostRoute
import app.ixvador.MapScreen
import app.maps.LocationRouteFunction
import app.notification.NotificationUrl
import app.settings.MapSettingsDestination
import au.gov.sa.safecom.calmero.SaAlertApplication
import com.google.maps.android.compose.rememberCameraPositionState
import dialogs.DialogComposable
import district.ContactsRequest
import incidentinfo.IncidentInfoScreen
import obdevan.ObdeVanScreens

const val FIRE_DANGER_ROUTE = "fire_danger"
const val WATCH_ZONES_ROUTE = "watch_zone_graph/watch_zones"
const val MANAGE_WATCH_ZONE_ROUTE = "watch_zone_graph/manage_watch_zone?latitude={latitude}&longitude={longitude}&id={id}"
const val SEARCH_ROUTE = "search"

/** Adds a group of the main screen's destinations to the graph. */
fun interface DestinationsBuilder {
    fun build(builder: NavGraphBuilder, navController: NavHostController)
}

/** The main screen's destinations, group by group, in the order they join the graph (LambdaDispatcher's kind 7 adds each entry's). */
enum class ViewStateHolder(val builder: DestinationsBuilder) {
    INCIDENTS({ builder, navController ->
        // A push opens the incidents map through its deep link: the map opens the incident's details once the feed
        // holds it, or shows a generic message in its dialog.
        builder.composable(
            HAZARD_MAP_ROUTE,
            arguments = listOf(navArgument("should_refresh") { type = NavType.BoolType }, navArgument("notification_time") { type = NavType.LongType }),
            deepLinks = listOf(navDeepLink { uriPattern = NotificationUrl.PATTERN })
        ) {
            StartIncidentFeed()
            MapScreen(navController, cameraPositionState = rememberCameraPositionState())
        }
        builder.composable(HAZARD_LIST_ROUTE) {
            StartIncidentFeed()
            HostRoute(navController)
        }
        builder.composable(
            "incident/{incident_id}?should_refresh={should_refresh}",
            arguments = listOf(navArgument("should_refresh") { defaultValue = false })
        ) {
            StartIncidentFeed()
            IncidentInfoScreen.IncidentInfoRoute(navController, hiltViewModel(), currentComposer as T.r_2, 0)
        }
        builder.composable(MapSettingsDestination.route) { ObdeVanScreens.HazardScreen(navController, hiltViewModel(), currentComposer as T.r_2, 0) }
    }),
    FIRE_DANGER({ builder, navController ->
        // A fire-ban push opens the ratings through its deep link; the screen then opens the push's district.
        builder.composable(
            FIRE_DANGER_ROUTE,
            arguments = listOf(navArgument("notification_time") { type = NavType.LongType }, navArgument("notification_is_tomorrow") { type = NavType.BoolType }),
            deepLinks = listOf(navDeepLink { uriPattern = ContactsRequest.PATTERN })
        ) {
            StartFireDangerFeed()
            DialogComposable.ObdeVanMapRoute(navController, hiltViewModel(), currentComposer as T.r_2, 0)
        }
        builder.composable(ObdeVanScreens.DISTRICT_DETAILS_ROUTE, arguments = listOf(navArgument("fire_ban_index") { type = NavType.IntType })) {
            StartFireDangerFeed()
            ObdeVanScreens.DistrictDetailsRoute(navController, hiltViewModel(), currentComposer as T.r_2, 0)
        }
    }),
    WATCH_ZONES({ builder, navController ->
        builder.composable(WATCH_ZONES_ROUTE) { app.util5.PriviNiaRoute(navController, null, currentComposer as T.r_2, 0) }
        builder.composable(MANAGE_WATCH_ZONE_ROUTE) { LocationRouteFunction(navController, it, currentComposer, 0) }
    }),
    SEARCH({ builder, navController ->
        builder.composable(SEARCH_ROUTE) { app.util5.SearchRoute(navController, null, currentComposer as T.r_2, 0) }
    }),
    MORE({ builder, navController -> builder.moreGraph(UiState(navController)) });
}

@Composable
private fun component(): AppComponent =
    (LocalContext.current.applicationContext as SaAlertApplication).a() as AppComponent

/** The incident feed polls while an incident screen is shown. */
@Composable
private fun StartIncidentFeed() {
    val feed = component().networkMonitor.get() as feed.IncidentFeed
    LaunchedEffect(feed) { feed.start(this) }
}

/** The fire-danger feed (DistrictRefresher) polls while a ratings screen is shown. */
@Composable
private fun StartFireDangerFeed() {
    val feed = component().connectivityRepository.get() as feed.FireDangerFeed
    LaunchedEffect(feed) { feed.start(this) }
}
