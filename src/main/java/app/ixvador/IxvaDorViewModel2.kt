package app.ixvador

import au.gov.sa.safecom.calmero.domain.model.IncidentType
import au.gov.sa.safecom.calmero.domain.model.MapSetting
import au.gov.sa.safecom.calmero.domain.model.LiveIncidents
import au.gov.sa.safecom.calmero.domain.model.Place
import au.gov.sa.safecom.calmero.domain.model.PriviNia
import au.gov.sa.safecom.calmero.domain.model.Severity

import app.valdevel.ReviewPromptStore
import app.incident.MapLayerSetting
import app.incident.TerrainType
import app.incident.toMapSetting
import app.incident.IncidentTypeItem
import app.location.monitor.IncidentRefresher
import app.location.monitor.LocationMonitor
import app.map.MapDefaults
import app.navigation.getInitBundle
import app.notification.GenericNotificationInitBundle
import app.notification.IncidentNotificationInitBundle
import app.map.marker.MapMarkerData
import app.map.marker.IncidentMapIcon
import app.map.marker.PriviNiaMapIcon
import app.telemetry.AnalyticsEvent
import app.telemetry.TelemetryAdapter
import app.ui.alert.IncidentLayer
import app.ui.util2.PlacesRepository
import app.ui.util2.PriviNiaRepository
import C9.u_2

import androidx.activity.result.ActivityResult
import androidx.lifecycle.SavedStateHandle
import com.google.android.gms.maps.model.LatLng
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the hazard map's view state. It restores layer settings from the "mapSetting" preference
 * and recomputes state from incident and watch-zone updates.
 */
class IxvaDorViewModel2(
    val locationManager: LocationMonitor,
    private val placesRepository: PlacesRepository,
    priviNiaRepository: PriviNiaRepository,
    val incidentManager: IncidentRefresher,
    private val reviewPromptRepository: ReviewPromptStore,
    val analytics: TelemetryAdapter,
    val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    var isResumed: Boolean = false
    /**
     * Copied into hasMovedToDefaultLocation by every updateState and showPreview call. It is still
     * false while init runs.
     */
    var isPreview = false

    val _state = MutableStateFlow(
        ViewState(
            mapLayerSetting = MapLayerSetting.default(),
            selectedPlaceState = null,
            isPositioningAvailable = false,
            mapMarkerData = emptyList(),
            selectedMapIcon = null,
            lastUpdatedTime = u_2.n().k(),
            exception = null,
            hasMovedToDefaultLocation = false,
            showLegendScreen = false,
        )
    )
    /**
     * No replay or buffer: emit suspends until every current subscriber takes the event, and is
     * dropped when none is subscribed.
     */
    val _events = MutableSharedFlow<MapEvent>()

    /**
     * True only while resumed and location is enabled.
     */
    val hasMapPermission: Boolean
        get() = isResumed && locationManager.isLocationEnabled()

    private var centre = MapDefaults.centre
    private var isInitialised = true

    private var pendingMarkers: List<MapMarkerData> = emptyList()
    /** Watch-zone markers first, then one marker per incident of the feed, before the layers filter them. */
    val markers = arrayListOf<MapMarkerData>()
    val hazardMarkers get() = markers
    var hasManyRenneZo = false

    /** Looks up the place at a point of the map (the Geocoder behind the DI's place look-up). */
    val reverseGeocodeLookup = PlaceAtPoint(placesRepository)
    var lastRenneZo: List<PriviNia>? = null
    /**
     * Falls back to MapLayerSetting.default() whenever fromJson yields null for the stored string.
     */
    init {
        val defaultState = MapSetting.fromJson(
            reviewPromptRepository.store.preferences.getString("mapSetting", null)
        )?.let { mapSetting ->
            val terrainType = when (mapSetting.terrainType) {
                // Any terrain value other than satellite or terrain maps to DEFAULT.
                MapSetting.MapSettingTerrainType.SATELLITE.type -> TerrainType.SATELLITE
                MapSetting.MapSettingTerrainType.TERRAIN.type -> TerrainType.TERRAIN
                else -> TerrainType.DEFAULT
            }
            // The order of this list becomes the order of incidentLayers.
            val incidentLayer = listOf(
                IncidentLayer(
                    incidentType = IncidentTypeItem(IncidentType.FIRE),
                    isShowing = mapSetting.isShowingFire
                ),
                IncidentLayer(
                    incidentType = IncidentTypeItem(IncidentType.BURN_OFF),
                    isShowing = mapSetting.isShowingBurnOff
                ),
                IncidentLayer(
                    incidentType = IncidentTypeItem(IncidentType.FLOOD),
                    isShowing = mapSetting.isShowingFlood
                ),
                IncidentLayer(
                    incidentType = IncidentTypeItem(IncidentType.STORM),
                    isShowing = mapSetting.isShowingSevereWeather
                ),
                IncidentLayer(
                    incidentType = IncidentTypeItem(IncidentType.TREE_DOWN),
                    isShowing = mapSetting.isShowingTreeDown
                ),
                IncidentLayer(
                    incidentType = IncidentTypeItem(IncidentType.HAZMAT),
                    isShowing = mapSetting.isShowingHazmat
                ))
            // Watch zones are switched on at every restore, whatever else was stored.
            MapLayerSetting(
                terrainType = terrainType,
                incidentLayers = incidentLayer,
                isShowingMyRenneZo = true,
                isShowingCompletedIncidents = mapSetting.isShowingCompletedIncidents
            )
        } ?: MapLayerSetting.default()
        
        updateState(layer = defaultState)
        // Publishes the restored setting in saved state under "setting_result_key".
        savedStateHandle["setting_result_key"] = defaultState
        viewModelScope.launch {
            _events.collect { }
        }
        // Eagerly collected for the life of viewModelScope. combine emits only after both sources
        // have emitted once, then on every emission of either.
        incidentManager.updateChannel
            .combine(priviNiaRepository.snapshotZones()) { incidents, renneZo -> refreshMarkers(incidents, renneZo) }
            .launchIn(viewModelScope)
    }

    /**
     * A null argument keeps the previous value. hasMovedToDefaultLocation is always overwritten
     * with isPreview.
     */
    fun updateState(
        layer: MapLayerSetting? = null,
        isPositioning: Boolean? = null,
        markers: ArrayList<MapMarkerData>? = null,
        showLegend: Boolean? = null,
    ) {
        _state.update { prev ->
            prev.copy(
                mapLayerSetting = layer ?: prev.mapLayerSetting,
                isPositioningAvailable = isPositioning ?: prev.isPositioningAvailable,
                mapMarkerData = markers ?: prev.mapMarkerData,
                showLegendScreen = showLegend ?: prev.showLegendScreen,
                hasMovedToDefaultLocation = isPreview,
            )
        }
    }

    /**
     * Launches so callers need not suspend. The event waits for a collector besides init's own, so
     * that one sent before the screen collects (a notification handled at start) reaches it.
     */
    fun dispatch(event: MapEvent) {
        viewModelScope.launch {
            _events.subscriptionCount.first { it > 1 }
            _events.emit(event)
        }
    }

    /**
     * Clears selectedPlaceState, so a place and a map icon are never selected together. The tap is
     * logged after the update.
     */
    fun showPreview(mapMarker: MapMarkerData) = _state.update { prev ->
        prev.copy(
            selectedPlaceState = null,
            selectedMapIcon = mapMarker,
            hasMovedToDefaultLocation = isPreview,
        )
    }.also { analytics.logButtonTap("Preview", AnalyticsEvent.HAZARD_MAP_SCREEN, emptyMap()) }

    /**
     * Rebuilds the markers from the feed and the watch zones (the marker part of
     * IxvaDorRefreshLambda kind 2, which stays out of the build with its Ktor 2 branches).
     */
    private suspend fun refreshMarkers(incidents: LiveIncidents, renneZo: List<PriviNia>) {
        markers.clear()
        markers.addAll(renneZo.map { zone ->
            PriviNiaMapIcon(zone.center, zone.nickName, zone.address, true, zone.id, zone.radiusKm * 1000)
        })
        markers.addAll(coroutineScope { LoadIncidentMarkers(incidents, this@IxvaDorViewModel2)(this) })
        // True from 10 watch zones upward.
        hasManyRenneZo = renneZo.size > 9
        _state.update { state ->
            state.copy(
                mapMarkerData = buildMarkers(state.mapLayerSetting, markers),
                selectedMapIcon = if (renneZo != lastRenneZo && state.selectedMapIcon is PriviNiaMapIcon) null else state.selectedMapIcon,
                lastUpdatedTime = incidents.latestUpdateTime?.k() ?: u_2.n().k(),
                exception = incidents.latestException,
            )
        }
        lastRenneZo = renneZo
        handleNotification(incidents)
    }

    /** True once the incident that opened the map from a notification has been shown. */
    var notificationHandled = false

    private fun clearNotification() {
        for (key in listOf("incident_id", "should_refresh", "notification_time", "notification_url", "notification_body", "notification_title")) {
            savedStateHandle[key] = null
        }
    }

    /**
     * The notification part of IxvaDorRefreshLambda kind 2: opens the incident that a notification
     * named once it is in the feed, refreshes once if it is not yet, and reports it gone when a
     * feed newer than the notification lacks it; a generic notification becomes its dialog.
     */
    private fun handleNotification(incidents: LiveIncidents) {
        val initBundle = getInitBundle(savedStateHandle)
        if (initBundle is IncidentNotificationInitBundle) {
            val latestUpdateTime = incidents.latestUpdateTime
            val isNewerThanNotification = latestUpdateTime != null && latestUpdateTime.k() > initBundle.notificationTime!!
            if (incidents.isLoading || initBundle.incidentId == null) return
            val marker = markers.firstOrNull { it is IncidentMapIcon && it.incidentId == initBundle.incidentId } as IncidentMapIcon?
            if (marker != null) {
                showPreview(marker)
                dispatch(GoToLocation(marker.coordinates, marker.polygons?.firstOrNull()))
                notificationHandled = true
                clearNotification()
                dispatch(NavigateToIncidentDetails(marker.incidentId))
            } else if (initBundle.shouldRefresh != true && isNewerThanNotification) {
                clearNotification()
                dispatch(IncidentNotFound)
            } else {
                savedStateHandle["should_refresh"] = false
                incidentManager.refresh()
                analytics.logEvent("Refresh", AnalyticsEvent.HAZARD_MAP_SCREEN, emptyMap())
            }
        } else if (initBundle is GenericNotificationInitBundle) {
            dispatch(ShowNotificationDialog(initBundle.title ?: "", initBundle.body ?: "", initBundle.url))
            clearNotification()
        }
    }

    /** Shows the picked layers and keeps them under "mapSetting" for the next start. */
    fun updateMapState(selectedMapLayer: MapLayerSetting, mapMarkerData: ArrayList<MapMarkerData>) {
        updateState(layer = selectedMapLayer, markers = mapMarkerData)
        reviewPromptRepository.store.preferences.edit().putString("mapSetting", selectedMapLayer.toMapSetting().toJson()).apply()
    }

    fun buildMarkers(layer: MapLayerSetting, markers: ArrayList<MapMarkerData>) = Companion.buildMarkers(layer, markers)

    // The members that the map screen (MapComposables.MapScreen) calls: the bodies are the map's
    // callbacks of ActionRefFunction (kinds 11 to 19) and MapCallbacks (variant 0).
    val state get() = _state
    val events get() = _events

    /** ActionRefFunction kind 16: location can be shown (permission granted and location on). */
    fun isPositioningAvailable(): Boolean = hasMapPermission

    /** The map's own location updates, which keep its last known location while location can be shown. */
    private var locationUpdates: Job? = null

    /** The location permission as the screen last saw it; once location can be shown, the map follows the device. */
    fun onLocationPermissionChanged(isGranted: Boolean) {
        isResumed = isGranted
        updateState(isPositioning = hasMapPermission)
        if (hasMapPermission && locationUpdates == null) locationUpdates = locationManager.locationUpdates().launchIn(viewModelScope)
    }

    /** Back from the system's location settings (the GPS dialog's action). */
    fun onLocationSettingsResult(result: ActivityResult) = updateState(isPositioning = hasMapPermission)

    /** The device's last known location (My location moves the camera there), else the map's default location. */
    fun lastKnownLocation(): LatLng = locationManager.locationUpdates().replayCache.lastOrNull() ?: MapDefaults.DEFAULT_LOCATION

    /** ActionRefFunction kind 17: the legend. */
    fun onInfoClick() {
        updateState(showLegend = true)
        analytics.logScreenView(AnalyticsEvent.HAZARD_LEGEND_SCREEN)
    }

    /** ActionRefFunction kind 18. */
    fun onDismissLegendScreen() = updateState(showLegend = false)

    /** The legend's way to the map-layer settings: the legend closes and the settings screen opens. */
    fun onSettingsClick() {
        onDismissLegendScreen()
        dispatch(OpenSettingsScreenEvent)
    }

    /** MapCallbacks variant 1: the layers that the settings handed back, shown. */
    fun onMapLayerSelected(setting: MapLayerSetting) {
        MapCallbacks(1, this, IxvaDorViewModel2::class.java, "onMapLayerSelected", "", 0, 1)(setting)
    }

    /** MapCallbacks variant 0: the tapped point, looked up. */
    fun onDropPinOnLocation(latLng: LatLng) {
        MapCallbacks(1, this, IxvaDorViewModel2::class.java, "onDropPinOnLocation", "", 0, 0)(latLng)
    }

    /** MapCallbacks' place branch: the place chosen on the search screen. */
    fun onSearchPlaceSelected(place: Place) {
        MapCallbacks(1, this, IxvaDorViewModel2::class.java, "onSearchPlaceSelected", "", 0, 2)(place)
    }

    /** ActionRefFunction kind 19. */
    fun onPlaceDismissRequest() = _state.update { it.copy(selectedPlaceState = null, hasMovedToDefaultLocation = isPreview) }

    /** ActionRefFunction kind 11: a watch zone at the selected place. */
    fun onAddPriviNiaClicked() {
        _state.value.selectedPlaceState?.getPosition()?.let { dispatch(NavigateToCreatePriviNiaScreen(it)) }
    }

    fun onMapMarkerClicked(mapMarker: MapMarkerData) = showPreview(mapMarker)

    /** ActionRefFunction kind 12. */
    fun onCloseMarkerDialog() = _state.update { it.copy(selectedMapIcon = null, hasMovedToDefaultLocation = isPreview) }

    /** The sheet's action: an incident's details, or a watch zone's editor. */
    fun onMapMarkerItemSelected(mapMarker: MapMarkerData) = when (mapMarker) {
        is IncidentMapIcon -> dispatch(NavigateToIncidentDetails(mapMarker.incidentId))
        is PriviNiaMapIcon -> dispatch(NavigateToEditPriviNiaScreen(mapMarker.priviNiaId, mapMarker.coordinates))
    }

    /** ActionRefFunction kind 13. */
    fun onRefreshDataClicked() {
        viewModelScope.launch { ReleaseResourcesCoroutine(this@IxvaDorViewModel2).invoke() }
        analytics.logButtonTap("Refresh", AnalyticsEvent.HAZARD_MAP_SCREEN, emptyMap())
    }

    /** ActionRefFunction kind 15. */
    fun onGoToSettingsClick() {
        if (!isResumed) dispatch(MapEvent.NeedLocationPermission)
        else if (!locationManager.isLocationEnabled()) dispatch(MapEvent.LocationServicesDisabled)
    }


    companion object {

        /**
         * Returns a new list; markers is not modified. Example: with only FIRE shown and completed
         * incidents hidden, a FIRE incident with status "Completed" is hidden, and a FLOOD
         * incident is hidden too.
         */
        fun buildMarkers(
            layer: MapLayerSetting,
            markers: ArrayList<MapMarkerData>,
        ): ArrayList<MapMarkerData> {

            // Types whose layer is switched on.
            val severityVisibility = layer.incidentLayers
                .filter { it.isShowing }
                .map { it.incidentType.type }
            return markers.map {
                when (it) {
                    is PriviNiaMapIcon -> it.copy(isShowing = layer.isShowingMyRenneZo)
                    else -> {
                        // Precondition: any marker that is not a PriviNiaMapIcon must be an
                        // IncidentMapIcon, or this cast throws ClassCastException.
                        val incidentMarker = it as IncidentMapIcon
                        // Only incidents of a known type are filtered by layer and completion; all others stay visible.
                        val isVisible = if (incidentMarker.severity == Severity.INCIDENT &&
                            incidentMarker.category?.name in IncidentType.entries.map { it.name }
                        ) {
                            // Matched by enum name, so categories compare by name rather than
                            // identity.
                            val hasSeverity = severityVisibility.map { it.name }.contains(incidentMarker.category?.name)
                            val hasCompleted = if (!layer.isShowingCompletedIncidents) {
                                // Substring check on the lowercased status, so "Completed" and
                                // "COMPLETE" both hide.
                                !incidentMarker.status.lowercase().contains("complete")
                            } else {
                                true
                            }
                            hasSeverity && hasCompleted
                        } else {
                            true
                        }
                        incidentMarker.copy(isShowing = isVisible)
                    }
                }
            }.let(::ArrayList)
        }
    }
}
