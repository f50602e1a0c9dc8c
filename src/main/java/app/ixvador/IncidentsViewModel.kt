package app.ixvador

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.location.monitor.LocationMonitor
import app.navigation.getInitBundle
import app.notification.IncidentNotificationInitBundle
import app.res.ResProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class IncidentsViewModel(
    locationManager: LocationMonitor,
    savedStateHandle: SavedStateHandle,
    resProvider: ResProvider
) : ViewModel() {

    /**
     * No replay buffer, so an event emitted while nobody is collecting is lost.
     */
    val eventChannel = MutableSharedFlow<Event>()

    /**
     * Starts with the banner hidden until init computes it.
     */
    val uiState = MutableStateFlow(ViewState2(false))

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
                showLocationPermissionBanner = locationPermissionGranted && !openedFromIncidentNotification
            )
        } while (!this.uiState.compareAndSet(existingValue, newValue))
    }

}
