/*
 * Holds one incident of the shared IncidentFeed, picked by its id. IncidentLiveData collects the
 * feed's updates in this view model's scope and turns each feed state into a Resource for that id.
 * The screen passes each Resource to setIncident, which fills the bound fields and the share and
 * error state. The scope is cancelled in onCleared, and that ends the collection.
 */
package au.gov.sa.safecom.calmero.ui.incidentdetail

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import au.gov.sa.safecom.calmero.R
import au.gov.sa.safecom.calmero.domain.model.Incident
import au.gov.sa.safecom.calmero.domain.model.Severity
import com.google.android.gms.maps.model.LatLng
import data.Resource
import dialogs.TitleMessage
import feed.IncidentFeed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The older incident detail: one incident of the live feed, chosen by its id.
 */
class IncidentDetailViewModel(
    private val feed: IncidentFeed,
    val incidentId: String,
    val distance: Float?,
    val fromNotification: Boolean,
) : ViewModel() {
    /**
     * Main dispatcher, so the LiveData values are set on the main thread; SupervisorJob, so one
     * failed child does not cancel the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val incident = IncidentLiveData()
    val title = ObservableField<String>()
    val location = ObservableField<String>()
    val severityTitle = ObservableField<Int>()
    val fireUpdatesUrl = MutableLiveData<String>()
    val errorMessage = MutableLiveData<TitleMessage>()
    val shareVisible = MutableLiveData(false)
    var userLocation: LatLng? = null

    /** Shows the incident that the feed gave, or the error. */
    fun setIncident(resource: Resource<Incident>) {
        // Data can also come with loading or error states, so the fields update then too; with no
        // data they keep the last incident shown.
        val shown = resource.data
        if (shown != null) {
            title.set(shown.title)
            location.set(shown.location)
            severityTitle.set(severityTitle(shown.severity))
        }
        // Share shows only on success; each error state sets a new error message.
        shareVisible.value = resource.status == Resource.ResourceStatus.SUCCESS
        if (resource.status == Resource.ResourceStatus.ERROR) {
            errorMessage.value = TitleMessage(R.string.incident_error_title, R.string.incident_error_message)
        }
    }

    /** Asks the screen to open the incident's fire updates page, when it has one. */
    fun onFireUpdatesClick() {
        // Nothing happens before the first update, or when the link is blank.
        incident.value?.data?.webFireUpdateUrl?.takeIf { it.isNotBlank() }?.let { fireUpdatesUrl.value = it }
    }

    override fun onCleared() {
        scope.cancel()
    }

    private fun severityTitle(severity: Severity): Int = when (severity) {
        Severity.EMERGENCY -> R.string.severity_emergency
        Severity.WATCH -> R.string.severity_watch
        Severity.ADVICE -> R.string.severity_advice
        else -> R.string.severity_incident
    }

    /** The incident from the feed's latest state; refresh fetches the feed again. */
    inner class IncidentLiveData : LiveData<Resource<Incident>>() {
        /**
         * Kept and never reset, so an observer coming back does not start a second collector;
         * collection runs on while inactive until the scope is cancelled.
         */
        private var collecting: Job? = null

        override fun onActive() {
            if (collecting == null) {
                collecting = scope.launch {
                    feed.updateChannel.collect { live ->
                        val found = live.latestIncidents?.firstOrNull { it.id == incidentId }
                        // Order matters: loading wins over an error, and an error over a found
                        // incident; not loading, no error and the id absent gives an error whose
                        // message is the id.
                        value = when {
                            live.isLoading -> Resource.loading(found)
                            live.latestException != null -> Resource.error(live.latestException, found)
                            found != null -> Resource.success(found)
                            else -> Resource.error(NoSuchElementException(incidentId))
                        }
                    }
                }
            }
            // Starts the feed only while nothing has been emitted for replay, checked on each
            // activation.
            if (feed.updateChannel.replayCache.isEmpty()) refresh()
        }

        fun refresh() {
            feed.start(scope)
        }
    }

    class ViewModelFactory(private val feed: IncidentFeed) : ViewModelProvider.Factory {
        /**
         * Must be set before the provider calls create; the view model is built from the values
         * these fields hold at that call.
         */
        var incidentId: String = ""
        var distance: Float? = null
        var fromNotification: Boolean = false

        /** One view model per incident. */
        val viewModelKey: String
            get() = "IncidentDetailViewModel:$incidentId"

        /**
         * modelClass is not read: the factory builds an IncidentDetailViewModel for any class
         * asked.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            IncidentDetailViewModel(feed, incidentId, distance, fromNotification) as T
    }
}
