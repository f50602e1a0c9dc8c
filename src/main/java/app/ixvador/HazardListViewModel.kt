package app.ixvador

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsScreen
import app.effects.PermissionEffect
import com.google.accompanist.permissions.PermissionStatus
import app.incident.IncidentListItem
import app.incident.SortType
import app.location.LocationUtils
import app.location.monitor.IncidentRefresher
import app.location.monitor.LocationMonitor
import app.map.MapDefaults
import app.navigation.getInitBundle
import app.notification.IncidentNotificationInitBundle
import app.res.ResProvider
import app.res.hasLocationPermission
import app.telemetry.TelemetryAdapter
import app.ui.util2.PriviNiaRepository
import app.valdevel.ReviewPromptStore
import au.gov.sa.safecom.calmero.domain.model.PriviNia
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import time.Timestamp
import com.google.android.gms.maps.model.LatLng
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the incident list state. Sorting needs both the device location service and the
 * locationAllowed flag before distances are filled in.
 */
class HazardListViewModel(
    val incidentManager: IncidentRefresher,
    val locationManager: LocationMonitor,
    val priviNiaRepository: PriviNiaRepository,
    val resProvider: ResProvider,
    val analytics: TelemetryAdapter,
    val savedStateHandle: SavedStateHandle,
    val mapSettingRepository: ReviewPromptStore,
) : ViewModel() {

    var locationAllowed = false

    val uiState = MutableStateFlow(
        ViewState2(
            persistentListOf(),
            SortType.D_FROM_LOCATION,
            false,
            Timestamp.now().millis(),
            null,
            false
        )
    )

    val uiEvents = MutableSharedFlow<HazardListEvent>()

    /**
     * Distances are measured from this point until it is replaced, so before that they are
     * relative to the map default.
     */
    var lastKnownLatLng: LatLng = MapDefaults.DEFAULT_LOCATION
    /** The watch zones, which the closest-watch-zone sort measures from. */
    var incidents: List<PriviNia> = emptyList()

    /**
     * No replay buffer, so an event emitted while nobody is collecting is lost.
     */
    val eventChannel = MutableSharedFlow<Event>()

    val uiEvent get() = uiEvents

    val userLocation get() = lastKnownLatLng

    fun isUserLocated(): Boolean = canUseLocation()

    val currentLocation get() = lastKnownLatLng

    /** A new position of the user: distances are measured from it, and the list sorted again. */
    fun onLocationUpdate(latLng: LatLng) {
        lastKnownLatLng = latLng
        val state = uiState.value
        if (state.incidents.isNotEmpty()) sortIncidents(state.incidents, state.listSortType)
    }

    init {
        val locationPermissionGranted = resProvider.hasLocationPermission()
        // True when the screen was opened from an incident notification
        val openedFromIncidentNotification = getInitBundle(savedStateHandle) is IncidentNotificationInitBundle
        var existingValue: ViewState2
        var newValue: ViewState2
        // Compare-and-set retry loop. It only writes when the value is unchanged since it was
        // read, so a concurrent update is never overwritten.
        do {
            existingValue = this.uiState.value
            newValue = existingValue.copy(
                showLocationPermissionBanner = !locationPermissionGranted && !openedFromIncidentNotification
            )
        } while (!this.uiState.compareAndSet(existingValue, newValue))
        // The list follows the watch zones and the incident feed together.
        priviNiaRepository.snapshotZones()
            .combine(incidentManager.updateChannel) { zones, live -> MapIncidentsLambda(this)(zones, live) }
            .launchIn(viewModelScope)
    }

    companion object {
        @JvmStatic
        fun navigateToScreen(viewModel: HazardListViewModel, screen: String) {
            viewModel.analytics.logButtonTap(
                screen,
                AnalyticsScreen.HAZARD_LIST_SCREEN,
                emptyMap()
            )
        }
    }

    /**
     * Calculate the distances for the [IncidentListItem]'s being displayed in the list.
     */
    fun List<IncidentListItem>.withDistances(): List<IncidentListItem> {
        // When location cannot be used, items are returned as they are and keep whatever distance
        // they already carry.
        if (!canUseLocation()) return this

        return map { item ->
            val center = item.center
            // Items without a center are passed through with their distance unchanged.
            if (center != null) {
                item.copy(
                    distance =
                        LocationUtils.distanceBetween(
                            lastKnownLatLng,
                            center
                        ).toString()
                )
            } else item
        }
    }

    /**
     * Launched so that non-suspending callers can send events. With no subscriber at that moment,
     * the event is dropped rather than queued.
     */
    fun emitEvent(event: HazardListEvent) {
        viewModelScope.launch {
            uiEvents.emit(event)
        }
    }

    // What the list screen (HostScreenKt's HostRoute) calls.
    /** The device's positions as they come (FetchIncidentsLambda), followed once location can be used. */
    private var locationUpdates: Job? = null

    /** The location permission as the screen sees it, first and on each change (RefreshPermissionCoroutine); then the list follows the device. */
    fun onLocationPermissionChanged(status: PermissionStatus) {
        viewModelScope.launch {
            RefreshPermissionCoroutine(this@HazardListViewModel, PermissionEffect(status)).invoke()
            if (canUseLocation() && locationUpdates == null) locationUpdates = launch { FetchIncidentsLambda(this@HazardListViewModel)(this) }
        }
    }

    /** A tapped row: the incident's details. */
    fun navigateToIncidentDetails(item: IncidentListItem) = emitEvent(NavigateToIncidentDetails(item.id))

    /** A picked sort order, applied to the incidents shown. */
    fun onSortOptionSelected(sortType: SortType) = sortIncidents(uiState.value.incidents, sortType)

    /** The list scrolled: the scroll-to-top button shows while it is away from the top (CallbackDispatcher kind 27). */
    fun onScroll(visible: Boolean) {
        if (uiState.value.showScrollToTopFab != visible) uiState.update { it.copy(showScrollToTopFab = visible) }
    }

    /** The scroll-to-top button: the screen scrolls the list to its first row. */
    fun onScrollToTopClicked() = emitEvent(ScrollToTop.INSTANCE)

    /** The sort sheet closed (IxvaDorStateResetLambda's update). */
    fun onSortOptionsDismissed() = uiState.update { it.copy(isShowingSortOptions = false) }

    /** The analytics logger under the name that ResetCacheLambda reads. */
    val analyticsTracker get() = analytics

    /** The sort text above the list: the sort sheet opens. */
    fun onSortOptionTextClick() = uiState.update { it.copy(isShowingSortOptions = true) }

    /** The sort dialog's confirm closes the sort choice. */
    fun onSortOptionsConfirmed() = onSortOptionsDismissed()

    /** The filter dialog's confirm clears the filters. */
    fun onFilterConfirmed() = clearFilters()

    /** Back while the scroll-to-top button shows: the list goes back to its top. */
    fun onBackPressed() = onScrollToTopClicked()

    /** Back from the location settings: the list is sorted again, now that the location may be on. */
    fun onLocationSettingsResult(result: androidx.activity.result.ActivityResult) = onSortOptionSelected(uiState.value.listSortType)

    /** The refresh bar: the feed fetches again now. */
    fun onRefreshDataClicked() = incidentManager.refresh()

    fun canUseLocation(): Boolean =
        locationManager.isLocationEnabled() && locationAllowed

    fun clearFilters() {
        uiState.update {
            it.copy(
                isShowingSortOptions = false
            )
        }
        emitEvent(FiltersClearedEvent)
    }

    fun openFilterScreen() {
        uiState.value = uiState.value.copy(
            isShowingSortOptions = true
        )
        analytics.logScreenView(AnalyticsScreen.HAZARD_FILTER_SCREEN)
    }

    fun sortIncidents(
        incidents: List<IncidentListItem>,
        sortType: SortType
    ) {
        val userLocationEnabled =
            locationManager.isLocationEnabled()

        // Branches follow the declaration order of SortType.
        val modifiedList: List<IncidentListItem>? = when (sortType.ordinal) {
            0 -> {
                if (userLocationEnabled) {
                    incidents
                        .withDistances()
                        .sortedWith(IncidentComparator(2))
                } else {
                    emitEvent(LocationUnavailableEvent)
                    sortIncidents(incidents, SortType.WARNING_LEVEL)
                    null
                }
            }

            1 -> {
                // The comparator is reversed before being wrapped, so this branch sorts in the
                // opposite order to IncidentComparator(3).
                val comparator = IncidentComparator(3).reversed()
                incidents
                    .withDistances()
                    .sortedWith(LocationAwareComparator(comparator, userLocationEnabled))
            }

            2 -> {
                // This checks the stored incidents property, not the incidents argument.
                if (this.incidents.isNotEmpty()) {
                    incidents.sortedWith(IncidentComparator(1))
                } else {
                    // Falls back to distance order when the location service is on, otherwise to
                    // warning level.
                    emitEvent(SortUnavailableEvent)
                    if (userLocationEnabled) {
                        sortIncidents(
                            incidents,
                            SortType.D_FROM_LOCATION
                        )
                    } else {
                        sortIncidents(
                            incidents,
                            SortType.WARNING_LEVEL
                        )
                    }
                    null
                }
            }

            3 -> incidents.sortedWith(IncidentComparator(0))

            else -> throw NoWhenBranchMatchedException()
        }

        // Null only when a fallback branch has already updated the state.
        val sorted = modifiedList?.toImmutableList()
        if (sorted != null) {
            uiState.update {
                it.copy(
                    incidents = sorted,
                    listSortType = sortType
                )
            }
        }
    }
}
