package rennezo

import adapter.ServiceAdapter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location.LocationDefaults
import app.ui.util2.PriviNiaRepository
import app.rennezo.NavigateToManagePriviNiaScreen
import feed.ContextRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * The watch-zone list's view model, as the DI builds it: the stored zones as list rows, and the request to add a zone
 * around where the device is.
 */
class RenneZoViewModel(
    private val repository: PriviNiaRepository,
    private val locations: ContextRepository,
    val analytics: ServiceAdapter,
) : ViewModel() {
    val uiState: MutableStateFlow<RenneZoViewState> = MutableStateFlow(LoadingRenneZo)

    private val addRequests = MutableSharedFlow<NavigateToManagePriviNiaScreen>()

    /** The centre of each zone that the user asks to add. */
    val navigationEvents: SharedFlow<NavigateToManagePriviNiaScreen> get() = addRequests

    init {
        viewModelScope.launch {
            repository.snapshotZones().collect { zones ->
                // toInt truncates a fractional radius, so 2.7 km shows as "2".
                val items = zones.map { zone ->
                    PriviNiaItem(zone.id, zone.center, zone.nickName, zone.address, zone.radiusKm.toInt().toString())
                }
                // The limit is reached above nine zones, so 10 zones give true.
                uiState.value = if (items.isEmpty()) NoRenneZo else RenneZoLoaded(items, items.size > 9)
            }
        }
    }

    /** Asks to add a zone around the device's latest known location when location can be used, else around the default location (as LocationDialogAction does). */
    fun onAddPriviNia() {
        val location = locations.locationUpdates().replayCache.lastOrNull()?.takeIf { locations.isLocationEnabled() } ?: LocationDefaults.DEFAULT_LOCATION
        viewModelScope.launch { addRequests.emit(NavigateToManagePriviNiaScreen(location)) }
    }
}
