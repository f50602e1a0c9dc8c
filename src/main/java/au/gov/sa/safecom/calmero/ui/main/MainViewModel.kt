package au.gov.sa.safecom.calmero.ui.main

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.upgrade.UpgradeRequiredChecker
import au.gov.sa.safecom.calmero.domain.model.Incident
import au.gov.sa.safecom.calmero.ui.incidentdetail.IncidentDetailActivity
import com.google.android.gms.maps.model.LatLng
import data.Resource
import dialog.DialogMessage
import exception.LocationException
import feed.IncidentFeed
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import model.WatchZone
import model.WatchZoneResult

/**
 * The older main screen: the live incidents that its map and list tabs show, the device's location
 * and the minimum-version check.
 */
class MainViewModel(
    private val context: Context,
    private val feed: IncidentFeed,
    private val versionChecker: UpgradeRequiredChecker,
) : ViewModel() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val loadState = LoadState()
    val locationPermission = MutableLiveData<Boolean>()
    val locationEnabled = MutableLiveData<Boolean>(
        (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isLocationEnabled
    )
    val locationAvailable = ObservableBoolean()
    val currentLocation = MutableLiveData<LatLng>()
    val initialLocation = MutableLiveData<LatLng>()
    val selectedPriviNia = Event<WatchZone>()
    val message = MutableLiveData<DialogMessage>()

    private val versionCheckResult = MutableLiveData<Boolean>()
    val versionCheck: LiveData<Boolean> get() = versionCheckResult

    init {
        scope.launch {
            // A check that could not be made gives no answer, so the screen neither passes nor leaves.
            runCatching { versionChecker.checkMinVersion() }.onSuccess { versionCheckResult.value = it }
        }
    }

    /** Opens the detail of the incident with the id, when the incidents have it; tells whether it did. */
    fun openIncident(incidentId: String, incidents: List<Incident>): Boolean {
        if (incidents.none { it.id == incidentId }) return false
        val intent = IncidentDetailActivity.Companion.createIntent(context, incidentId, false, false)
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return true
    }

    override fun onCleared() {
        scope.cancel()
    }

    /** The state of the live incident feed, started by refresh. */
    inner class LoadState : LiveData<Resource<WatchZoneResult>>() {
        init {
            scope.launch {
                feed.updateChannel.collect { live ->
                    val result = WatchZoneResult(
                        live.latestUpdateTime?.let { Date(it.millis()) } ?: Date(),
                        live.latestIncidents.orEmpty()
                    )
                    value = when {
                        live.isLoading -> Resource(Resource.ResourceStatus.LOADING, result, null)
                        live.latestException != null ->
                            Resource(Resource.ResourceStatus.ERROR, result, LocationException(cause = live.latestException))
                        else -> Resource(Resource.ResourceStatus.SUCCESS, result, null)
                    }
                }
            }
        }

        /** Fetches the incidents now, and then at the feed's interval. */
        fun refresh() = feed.start(scope)
    }

    /** A value handed to the observers once it is sent. */
    class Event<T> : MutableLiveData<T>() {
        fun send(value: T) = setValue(value)
    }

    class MainViewModelFactory(
        private val context: Context,
        private val feed: IncidentFeed,
        private val versionChecker: UpgradeRequiredChecker,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            MainViewModel(context, feed, versionChecker) as T
    }
}
