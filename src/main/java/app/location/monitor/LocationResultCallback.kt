/*
 * Forwards fused location results to LocationMonitor's update flow: from each batch only the last
 * location is emitted as a LatLng, from a new coroutine on Dispatchers.Default, because
 * onLocationResult cannot suspend; an empty batch emits nothing.
 */
package app.location.monitor

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LocationResultCallback(
    private val monitor: LocationMonitor
) : LocationCallback() {

    override fun onLocationResult(result: LocationResult) {
        val location = result.locations.lastOrNull()

        if (location != null) {
            CoroutineScope(Dispatchers.Default).launch {
                monitor.updateChannel.emit(
                    LatLng(location.latitude, location.longitude)
                )
            }
        }
    }
}
