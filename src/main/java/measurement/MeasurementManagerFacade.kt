package measurement

import android.net.Uri
import android.view.InputEvent
import androidx.privacysandbox.ads.adservices.java.internal.asListenableFuture
import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * [ListenableFuture] based facade over the suspending [MeasurementManager].
 */
class MeasurementManagerFacade(val measurementManager: MeasurementManager) {

    /**
     * Each call makes a new scope with no parent job, so the work is tied to no lifecycle.
     * Exceptions from the suspending call are caught by async and surface through the returned
     * future, not from this method.
     */
    fun getMeasurementApiStatus(): ListenableFuture<Int> {
        return CoroutineScope(Dispatchers.Default).async {
            measurementManager.getMeasurementApiStatus()
        }.asListenableFuture()
    }

    // Not available in this build; always throws.
    fun deleteRegistrations(deletionRequest: DeletionRequest): ListenableFuture<Unit> {
        throw NullPointerException()
    }

    /**
     * Registers app attribution source
     *
     * @param attributionSource attribution source to register
     * @param event input event, may be null
     * @return ListenableFuture<Unit>
     */
    fun registerSource(attributionSource: Uri, event: InputEvent?): ListenableFuture<Unit> {
        // The event may be null and is passed on unchanged. The work runs on Dispatchers.Default
        // in its own scope, and any failure reaches the caller only through the future.
        return CoroutineScope(Dispatchers.Default).async {
            measurementManager.registerSource(attributionSource, event)
        }.asListenableFuture()
    }

    // Not available in this build; always throws.
    fun registerWebSource(request: WebSourceRegistrationRequest): ListenableFuture<Unit> {
        throw NullPointerException()
    }

    /**
     * Registers trigger for event conversion
     *
     * @param trigger network path for attribution reporting
     * @return ListenableFuture<Unit>
     */
    fun registerTrigger(trigger: Uri): ListenableFuture<Unit> {
        // Same pattern as registerSource: a fresh unparented scope per call, with any failure
        // carried by the returned future.
        return CoroutineScope(Dispatchers.Default).async {
            measurementManager.registerTrigger(trigger)
        }.asListenableFuture()
    }

    // Not available in this build; always throws.
    fun registerWebTrigger(request: WebTriggerRegistrationRequest): ListenableFuture<Unit> {
        throw NullPointerException()
    }
}
