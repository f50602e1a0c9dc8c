/*
 * Runs the one-time setup of the hazard list screen, then stays suspended handling its UI events.
 * It records the location permission, picks the sort order, starts feeding settings and incidents
 * into the view model, refreshes incidents, marks the hazard list as the current screen, and
 * consumes any notification left in the saved state. The final collectLatest keeps invoke from
 * returning until its caller is cancelled, so every setup step must stay above it.
 */
package app.ixvador

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.effects.AuthRepository
import app.hazardlist.ListSortType
import app.incidentdetails.navigateToIncidentDetails
import app.navigation.AppNavigator
import app.notification.GenericNotificationInitBundle
import app.notification.getNotification
import app.screen.ScreenId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HazardScreenInit(
    private val viewModel: IxvaDorViewModel,
    private val authRepository: AuthRepository,
    private val scope: CoroutineScope,
    private val controller: ViewState2,
    private val sheetState: SheetState,
    private val locationLauncher: ActivityResultLauncher<Intent>,
    private val settingsLauncher: ActivityResultLauncher<Intent>,
    private val context: Context,
    private val navigator: AppNavigator,
    private val mapState: LazyListState,
    private val locationPermissionState: MutableState<Boolean>,
    private val notificationsState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        viewModel.locationAllowed = FilterComposables.isGrantedState(authRepository.permissionStatus())

        // Overrides the sort only when location can't be used; otherwise the current listSortType
        // is written back unchanged.
        viewModel.uiState.update {
            it.copy(
                listSortType = when {
                    !viewModel.canUseLocation() -> ListSortType.WARNING_LEVEL
                    else -> viewModel.uiState.value.listSortType
                }
            )
        }

        // Eager sharing starts collecting at once in viewModelScope, so handleUpdate runs with the
        // latest pair whenever settings or incidents emit, for as long as that scope lives.
        combine(
            viewModel.settingsManager.settingsFlow(),
            viewModel.incidentManager.incidents,
        ) { settings, incidents ->
            viewModel.handleUpdate(
                settings = settings,
                incidents = incidents,
            )
        }.stateIn(viewModel.viewModelScope, SharingStarted.Eagerly, emptyList())

        // Launched so the refresh does not hold up the rest of the setup.
        viewModel.viewModelScope.launch {
            viewModel.incidentManager.refresh()
        }

        viewModel.screenTracker.navigateToScreen(ScreenId.HAZARD_LIST_SCREEN)

        // Handle a notification passed in through the saved state, then clear its keys
        val savedStateHandle = viewModel.savedStateHandle
        val notification = savedStateHandle.getNotification()
        if (notification is GenericNotificationInitBundle) {
            // handleNotification receives the bundle that was already read, so the keys below are
            // cleared at once without waiting for it to finish.
            viewModel.viewModelScope.launch {
                viewModel.handleNotification(notification)
            }
            savedStateHandle["incident_id"] = null
            savedStateHandle["should_refresh"] = null
            savedStateHandle["notification_time"] = null
            savedStateHandle["notification_url"] = null
            savedStateHandle["notification_body"] = null
            savedStateHandle["notification_title"] = null
        }

        // Launched in the given scope so the sheet animation runs alongside event collection;
        // isShowingSortOptions is read only once, here.
        scope.launch {
            when (controller.isShowingSortOptions) {
                true -> {
                    // Falls back to Expanded when the sheet has no partially expanded anchor to
                    // stop at.
                    sheetState.animateTo(
                        when (sheetState.anchoredDraggableState.anchors.hasAnchorFor(SheetValue.PartiallyExpanded)) {
                            true -> SheetValue.PartiallyExpanded
                            false -> SheetValue.Expanded
                        }
                    )
                }
                else -> sheetState.hide()
            }
        }

        // collectLatest cancels the handling of an earlier event when a new one arrives, such as
        // an unfinished scroll-to-top animation; this call does not complete while the flow stays
        // open.
        viewModel.uiEvents.collectLatest {
            when (it) {
                is ShowLocationPermissionDialog -> {
                    locationPermissionState.value = true
                }
                is EnableLocationServicesUiEvent -> {
                    // The result of the location settings screen comes back through
                    // locationLauncher.
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    locationLauncher.launch(intent)
                }
                ScrollToTop -> {
                    mapState.animateScrollToItem(0)
                }
                is ShowNotificationLambda -> {
                    // Builds a URI with scheme package and this app's package name, so the system
                    // opens this app's details page.
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null)
                    )
                    settingsLauncher.launch(intent)
                }
                is NavigateToIncidentDetails -> {
                    navigator.navigateToIncidentDetails(it.incidentId)
                }
                is NavigateToAddPriviNia -> {
                    // Coordinates go straight into the route: latitude -34.9 and longitude 138.6
                    // give ...latitude=-34.9&longitude=138.6&id=null, where id is the literal text
                    // null.
                    navigator.navController.navigate("watch_zone_graph/manage_watch_zone?latitude=${it.location.latitude}&longitude=${it.location.longitude}&id=null")
                }
                is ShowNotificationDialog -> {
                    notificationsState.value = true
                }
                is NavigateToContent -> {
                    // Hands the navigator and the event's url, title and body to a_2.F.
                    android.support.v4.media.session.a_2.F(navigator, it.url, it.title, it.body)
                }
            }
        }
    }
}
