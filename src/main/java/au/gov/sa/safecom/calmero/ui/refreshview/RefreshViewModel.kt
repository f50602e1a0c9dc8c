package au.gov.sa.safecom.calmero.ui.refreshview

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import resource.Resource.Status
import errors.LocationException
import feed.IncidentFeed
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import model.WatchZoneResult
import resource.Resource

/**
 * The older refresh bar: the state of the live incident feed, with the bar's text and colour.
 */
class RefreshViewModel(private val feed: IncidentFeed) : ViewModel() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val resource = MutableLiveData<Resource<WatchZoneResult>>()
    val resourceState: LiveData<Resource<WatchZoneResult>> get() = resource
    val loading = ObservableBoolean()
    val errorShown = ObservableBoolean()
    val statusText = ObservableField<String>()
    val statusColor = ObservableField<Int>()

    init {
        scope.launch {
            feed.updateChannel.collect { live ->
                val updated = live.latestUpdateTime?.let { WatchZoneResult(Date(it.millis())) }
                resource.value = when {
                    live.isLoading -> Resource(Status.LOADING, updated, null)
                    // A failed fetch is a failed refresh; the last result stays with it.
                    live.latestException != null -> Resource(Status.ERROR, updated, LocationException(cause = live.latestException))
                    else -> Resource(Status.SUCCESS, updated, null)
                }
            }
        }
        // Started here when nothing polls the feed: at first, or once the scope that it ran in has ended.
        if (!feed.isPolling) feed.start(scope)
    }

    override fun onCleared() {
        scope.cancel()
    }

    class Factory(private val feed: IncidentFeed) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = RefreshViewModel(feed) as T
    }
}
