/*
 * Polls incidents in a loop and publishes each outcome as a LiveIncidents state on a replaying
 * shared flow. A pass emits the previous state flagged as loading, loads on the IO dispatcher,
 * then emits either new incidents with a timestamp or the previous incidents with an error. start
 * launches the loop in the given scope and remembers that scope, so refresh can restart the loop
 * at once instead of waiting for the interval. isPolling reads the current job.
 */
package app.location.monitor

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import app.valdevel.IncidentMapper
import app.valdevel.loadIncidents
import app.network.NetworkUnavailableException
import app.time.Clock
import app.time.Timestamp
import au.gov.sa.safecom.calmero.configuration.NeanderthalConfiguration
import au.gov.sa.safecom.calmero.domain.model.LiveIncidents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class IncidentRefresher(
    private val repository: IncidentMapper,
    private val configuration: NeanderthalConfiguration,
    private val clock: Clock,
    private val connectivityManager: ConnectivityManager
) {

    /**
     * With replay = 1 the latest state is cached, so late collectors see it and each pass copies
     * it to keep the old incidents visible while loading.
     */
    val updateChannel = MutableSharedFlow<LiveIncidents>(replay = 1)

    private var refreshScope: CoroutineScope? = null
    private var refreshJob: Job? = null

    /** True while a polling loop runs. */
    val isPolling: Boolean get() = refreshJob?.isActive == true

    // Cancels the running refresh and starts it again in the last scope, if any
    fun refresh() {
        refreshJob?.cancel()

        // Before the first start no scope is stored, so refresh then only cancels and starts
        // nothing.
        refreshScope?.also {
            start(it)
        }
    }

    fun start(scope: CoroutineScope) {
        refreshJob?.cancel()
        refreshScope = scope
        refreshJob = scope.launch {
            while (isActive) {
                // Mark the last known state (or a fresh one) as loading
                val updatingIncidents = updateChannel.replayCache.firstOrNull()?.copy(isLoading = true)
                    ?: LiveIncidents(isLoading = true)
                updateChannel.emit(updatingIncidents)

                try {
                    // Only the load moves to Dispatchers.IO; the emits around it stay on the
                    // dispatcher of the scope passed to start.
                    val incidents = withContext(Dispatchers.IO) {
                        repository.loadIncidents()
                    }
                    updateChannel.emit(
                        LiveIncidents(
                            isLoading = false,
                            latestIncidents = incidents,
                            latestException = null,
                            latestUpdateTime = Timestamp.now(clock)
                        )
                    )

                } catch (e: CancellationException) {
                    updateChannel.emit(updatingIncidents.copy(isLoading = false, latestException = null))

                } catch (e: Exception) {
                    val activeNetwork = connectivityManager.activeNetwork
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

                    // A network that reports internet capability keeps the original exception; no
                    // active network or no internet capability turns it into
                    // NetworkUnavailableException.
                    val error =
                        if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
                            e
                        } else {
                            NetworkUnavailableException()
                        }
                    updateChannel.emit(updatingIncidents.copy(isLoading = false, latestException = error))
                }
                // Waits after success and failure alike, for example 60 seconds becomes 60000 ms.
                delay((configuration.refreshIntervalSeconds * 1000).toLong())
            }
        }
    }
}
