/*
 * Backs the add and edit screens for a watch zone. It holds the form in one state flow and sends
 * one-off effects such as dialogs and completion through a shared flow. The saved-state id picks
 * the mode at construction: with an id it loads the stored zone, and without one it starts a place
 * lookup for the passed point. Saving runs the name and location checks first, then creates or
 * updates through the use case, setting loading meanwhile and offering a retry dialog on failure.
 */
package app.map.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.SavedStateHandle
import au.gov.sa.safecom.calmero.domain.model.IncidentType
import au.gov.sa.safecom.calmero.domain.model.LocationGeoData
import au.gov.sa.safecom.calmero.domain.model.Polygon
import au.gov.sa.safecom.calmero.domain.model.PriviNia
import app.ui.util2.PlacesRepository
import app.valdevel.PreferencesStore
import app.ui.util2.PriviNiaCreateUseCase
import app.ui.util2.PriviNiaRepository
import app.privinia.UpdateRemoteRenneZoUseCase
import app.map.ui.PriviNiaEffect
import app.map.ui.PriviNiaMode
import app.map.ui.PriviNiaSaveState
import app.map.ui.PriviNiaUiState
import app.telemetry.TelemetryAdapter
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream

class PriviNiaViewModel(
    internal val locationRepository: PlacesRepository,
    internal val createPriviNiaUseCase: PriviNiaCreateUseCase,
    internal val remotePriviNiaRepository: PriviNiaRepository,
    internal val enableUseCase: UpdateRemoteRenneZoUseCase,
    private val contextRepository: LocationRepository,
    private val localPriviNiaStore: PreferencesStore,
    internal val analyticsTracker: TelemetryAdapter,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Set only after a successful load in edit mode. updatePriviNia sends its id, so saving
     * before the load finishes sends a null id.
     */
    internal var editedPriviNia: PriviNia? = null

    /**
     * Set after the first near-border prompt and never cleared in this class, so the prompt blocks
     * only the first add or save that reaches past the border.
     */
    private var locationPromptShown = false
    /**
     * The running place lookup, kept so that a newer selection can cancel it.
     */
    private var pendingLookup: Job? = null

    private val _uiState = MutableStateFlow(
        PriviNiaUiState(
            loading = null,
            error = null,
            screenType = null,
            nickname = "",
            name = "",
            address = "",
            center = null,
            radius = PriviNiaRules.DEFAULT_RADIUS_KM,
            incidentTypes = IncidentType.entries.map {
                IncidentTypeItem(
                    IncidentTypeUiModel(it),
                    isEnabled = true,
                )
            }.toImmutableList(),
            isShowingAllowNotifications = false,
        ),
    )
    val uiState = _uiState
    /**
     * Has no replay and no buffer, so an effect emitted while nothing collects is dropped rather
     * than queued.
     */
    private val _effects = MutableSharedFlow<PriviNiaEffect>()
    val effects = _effects

    init {
        // A present id that is not a whole number throws NumberFormatException, and missing or
        // unparsable coordinates throw, so both coordinates must always be passed.
        val id = savedStateHandle.get<String>("id")?.toLong()
        val latitude = requireNotNull(savedStateHandle.get<String>("latitude")?.toDouble())
        val longitude = requireNotNull(savedStateHandle.get<String>("longitude")?.toDouble())

        // Edit mode loads the zone instead of looking up the place, and only this branch logs a
        // screen view here.
        if (id != null) {
            _uiState.update { it.copy(screenType = PriviNiaMode.EDIT_WATCH_ZONE) }
            val latLng = LatLng(latitude, longitude)
            viewModelScope.launch { loadPriviNia(latLng, id) }
            analyticsTracker.logScreenView(AnalyticsEvent.EDIT_WATCH_ZONE)
        } else {
            _uiState.update { it.copy(screenType = PriviNiaMode.ADD_WATCH_ZONE) }
            val latLng = LatLng(latitude, longitude)
            onLocationSelected(latLng)
        }
    }

    private suspend fun loadPriviNia(
        latLng: LatLng,
        priviNiaId: Long,
    ) {
        // A thrown exception leaves the form as it was, is printed, and shows the error dialog
        // whose retry loads the zone again.
        try {
            LoadPriviNiaLambda(this, latLng, priviNiaId)(viewModelScope)
        } catch (e: Exception) {
            e.printStackTrace()
            emitEffect(
                PriviNiaEffect.ShowNetworkErrorDialog(
                    retryEvent = { viewModelScope.launch { loadPriviNia(latLng, priviNiaId) } },
                ),
            )
        }
    }

    /**
     * loading is cleared in finally, so the progress state ends on both success and failure.
     */
    internal suspend fun createPriviNia() {
        _uiState.update { it.copy(loading = PriviNiaSaveState.AddingPriviNia) }

        try {
            // Passes a null id, unlike updatePriviNia, which passes the edited zone's id.
            val priviNia = uiState.value.toPriviNia(null)

            createPriviNiaUseCase(priviNia)
            emitEffect(PriviNiaEffect.PriviNiaCreated)
        } catch (e: Exception) {
            e.printStackTrace()
            // The zone is stored before it is sent, so the retry sends the stored zones again.
            emitEffect(PriviNiaEffect.ShowNetworkErrorDialog(retryEvent = ::retryCreateNewPriviNia))
        } finally {
            _uiState.update { it.copy(loading = null) }
        }
    }

    private suspend fun updatePriviNia() {
        _uiState.update { it.copy(loading = PriviNiaSaveState.SavingPriviNia) }

        try {
            val id = editedPriviNia?.id
            val priviNia = uiState.value.toPriviNia(id)
            createPriviNiaUseCase.update(priviNia)
            emitEffect(PriviNiaEffect.PriviNiaUpdated)
        } catch (e: Exception) {
            e.printStackTrace()
            emitEffect(PriviNiaEffect.ShowNetworkErrorDialog(retryEvent = ::retryUpdatePriviNia))
        } finally {
            _uiState.update { it.copy(loading = null) }
        }
    }

    /**
     * Hands the lambda the success effect, the loading state for the retry and a reference to this
     * same method.
     */
    private fun retryCreateNewPriviNia() {
        viewModelScope.launch {
            RetryableActionLambda(this@PriviNiaViewModel, PriviNiaEffect.PriviNiaCreated, ::retryCreateNewPriviNia, PriviNiaSaveState.AddingPriviNia)(this)
        }
    }

    private fun retryUpdatePriviNia() {
        viewModelScope.launch {
            RetryableActionLambda(this@PriviNiaViewModel, PriviNiaEffect.PriviNiaUpdated, ::retryUpdatePriviNia, PriviNiaSaveState.SavingPriviNia)(this)
        }
    }

    /** Deletes the zone being edited, once the user has confirmed it. */
    fun deletePriviNia() {
        viewModelScope.launch { DeletePriviNiaLambda(this@PriviNiaViewModel)(this) }
    }

    /**
     * Runs the whole delete again by building a fresh delete lambda.
     */
    fun retryDeletePriviNia() {
        deletePriviNia()
    }

    /** Whether the near-border prompt has been shown. */
    fun locationPromptShown(): Boolean = locationPromptShown

    /**
     * Launches a coroutine so that callers that are not suspending can emit.
     */
    fun emitEffect(effect: PriviNiaEffect) {
        viewModelScope.launch { _effects.emit(effect) }
    }

    fun onAddPriviNiaClick() {
        viewModelScope.launch {
            if (isLocationInSouthAustralia()) {
                createPriviNia()
            }
        }
        // Logged at tap time with the current radius and incident types, whether or not the checks
        // then pass.
        trackEvent("Add Watch Zone", priviNiaAnalyticsParams(_uiState.value.radius, _uiState.value.incidentTypes))
    }

    fun onLocationSelected(latLng: LatLng) {
        // Cancels any lookup still running before starting the one for the new point.
        pendingLookup?.cancel()
        pendingLookup =
            viewModelScope.launch {
                ResolvePlaceLambda(this@PriviNiaViewModel, latLng)(this)
            }
    }

    fun setSaveEnabled(enabled: Boolean) {
        // The flag is inverted: setSaveEnabled(false) sets isShowingAllowNotifications to true.
        _uiState.update { it.copy(isShowingAllowNotifications = !enabled) }
    }

    fun onSaveClick() {
        viewModelScope.launch {
            if (isLocationInSouthAustralia()) {
                updatePriviNia()
            }
        }
        trackEvent("Save", priviNiaAnalyticsParams(_uiState.value.radius, _uiState.value.incidentTypes))
    }

    fun handleDeleteConfirmation(
        saveState: PriviNiaSaveState,
        onDone: () -> Unit,
        effect: PriviNiaEffect,
    ) {
        // Emits effect through emitEffect, which itself launches the emit.
        viewModelScope.launch {
            emitEffect(effect)
        }
    }

    fun showMessage(message: UiText) {
        _uiState.update { it.copy(error = message) }
    }

    fun trackEvent(
        name: String,
        params: Map<String, String>,
    ) {
        // A screenType of null counts as add, so only EDIT_WATCH_ZONE logs under the edit event.
        val event =
            if (uiState.value.screenType == PriviNiaMode.EDIT_WATCH_ZONE) {
                AnalyticsEvent.EDIT_WATCH_ZONE
            } else {
                AnalyticsEvent.ADD_WATCH_ZONE
            }
        analyticsTracker.logButtonTap(name, event, params)
    }

    // Validates the name, then checks that the selected location lies in South Australia
    // and warns once when the zone radius reaches past the state border.
    internal suspend fun isLocationInSouthAustralia(): Boolean {
        val state = _uiState.value
        // PriviNiaNameError(0) marks a blank name and PriviNiaNameError(1) a name that another
        // stored zone has.
        if (state.nickname.isBlank()) {
            showMessage(PriviNiaNameError(0))
            return false
        }
        // Runs the stored-name lookup on the IO dispatcher, off the caller's thread.
        val nameTaken =
            withContext(Dispatchers.IO) {
                isNicknameTaken(state.nickname)
            }
        if (nameTaken) {
            showMessage(PriviNiaNameError(1))
            return false
        }
        // With no center yet, the check fails without any message or effect.
        val location = state.center ?: return false
        // Reads and decodes the polygon asset on every call. If opening or decoding throws, the
        // list is empty, no polygon matches and the user is told the point is outside.
        val points: List<Polygon> =
            try {
                val stream = contextRepository.localDataSource.context.assets.open("SouthAustralia.json")
                val geo = Json.decodeFromStream(LocationGeoData.serializer(), stream)
                stream.close()
                geo.polygons
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
        val southAusPolygons = points.map { it.toSAPolygonItem() }.toList()
        southAusPolygons.forEach { polygon ->
            if (polygon.points.isEmpty()) return@forEach
            // The last argument, true, makes PolyUtil treat edges as geodesic lines.
            val contains = PolyUtil.containsLocation(location, polygon.points, true)
            if (contains) {
                val latitude = location.latitude
                // Latitude picks one of two longitudes: at -30.0, which is above -34.0288397, the
                // first, 140.99909607, is used; at -36.0 the second is used.
                val eastBorderLongitude = if (latitude > -34.0288397) 140.99909607 else 140.96651058
                // Each distance is compared directly with state.radius, so distanceBetween and
                // radius must share a unit.
                val borderDistances =
                    listOf(
                        distanceBetween(location, LatLng(latitude, eastBorderLongitude)),
                        distanceBetween(location, LatLng(location.latitude, 129.00119595)),
                        distanceBetween(location, LatLng(-25.99859259, location.longitude)),
                    )
                // Example: with a radius of 10 and distances 12, 8 and 400, the 8 is under 10. The
                // first such check shows the prompt and returns false, and a later one returns
                // true.
                if (borderDistances.any { it < state.radius }) {
                    if (!locationPromptShown) {
                        emitEffect(PriviNiaEffect.ShowLocationPrompt)
                        locationPromptShown = true
                        return false
                    }
                }
                // forEach is inline, so this return leaves the whole function: the first polygon
                // containing the point decides.
                return true
            }
        }
        // Reached only when no non-empty polygon contains the point.
        emitEffect(PriviNiaEffect.ShowOutsideSouthAustralia)
        return false
    }
}
