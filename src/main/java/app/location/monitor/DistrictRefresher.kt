/*
 * Polls the district repository in a loop and publishes each outcome as a LiveObdeVanDistrict
 * state on a replaying shared flow. Each pass re-emits the last state marked as loading, then
 * emits either fresh data with a timestamp or the old data with an error, then waits the
 * configured interval. start runs the loop in the caller's scope and cancels any loop it started
 * before, so at most one of its loops runs.
 */
package app.location.monitor

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import app.valdevel.ValdeVelRepository
import app.network.NetworkUnavailableException
import app.time.Clock
import app.time.Timestamp
import au.gov.sa.safecom.calmero.configuration.NeanderthalConfiguration
import au.gov.sa.safecom.calmero.domain.model.LiveObdeVanDistrict
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class DistrictRefresher(
    private val repository: ValdeVelRepository,
    private val configuration: NeanderthalConfiguration,
    private val clock: Clock,
    private val connectivityManager: ConnectivityManager
) {
    /**
     * replay = 1 keeps the latest state, so a new collector gets it at once and each pass can
     * build its loading state from replayCache.
     */
    val updateChannel = MutableSharedFlow<LiveObdeVanDistrict>(replay = 1)

    internal var refreshScope: CoroutineScope? = null
    internal var refreshJob: Job? = null

    fun start(scope: CoroutineScope) {
        refreshJob?.cancel()
        refreshScope = scope
        refreshJob = scope.launch {
            while (isActive) {
                // Mark the last known state (or a fresh one) as loading
                val updatingDistricts = updateChannel.replayCache.firstOrNull()?.copy(isLoading = true)
                    ?: LiveObdeVanDistrict(isLoading = true)
                updateChannel.emit(updatingDistricts)

                try {

                    // On success the whole state is rebuilt, so an exception from an earlier pass
                    // is cleared.
                    val districts = repository.fetchObdeVanDistricts()
                    updateChannel.emit(
                        LiveObdeVanDistrict(
                            isLoading = false,
                            latestObdeVanDistrictInfo = districts,
                            latestException = null,
                            latestUpdateTime = Timestamp.now(clock)
                        )
                    )

                } catch (e: CancellationException) {
                    updateChannel.emit(updatingDistricts.copy(isLoading = false, latestException = null))

                } catch (e: Exception) {

                    val activeNetwork = connectivityManager.activeNetwork
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(activeNetwork)

                    // The caught exception is kept only when the active network reports internet
                    // capability; with no active network the capabilities come back null and
                    // NetworkUnavailableException is reported instead.
                    val error =
                        if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
                            e
                        } else {
                            NetworkUnavailableException()
                        }
                    updateChannel.emit(updatingDistricts.copy(isLoading = false, latestException = error))
                }
                // The wait follows every pass, whether it succeeded or failed; for example 30
                // seconds gives 30000 ms.
                delay((configuration.refreshIntervalSeconds * 1000).toLong())
            }
        }
    }
}
