/*
 * Shares device locations as LatLng values and ties fused location updates to whether anyone is
 * collecting. Subscribing through locationUpdates starts updates once; a watcher coroutine then
 * waits for the subscriber count to reach zero and stops them. LocationResultCallback writes each
 * result into updateChannel, which every subscriber reads. The listening flag and the start and
 * stop checks are guarded by the monitor's lock, so a subscriber arriving during shutdown is seen
 * before updates are removed.
 */
package app.location.monitor

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.onSubscription
import java.util.concurrent.TimeUnit

class LocationMonitor(private val context: Context) {
    private val locationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)
    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Replays the last location to each new subscriber; LocationResultCallback emits into it.
     */
    internal val updateChannel = MutableSharedFlow<LatLng>(replay = 1)
    private val callback = LocationResultCallback(this)
    /**
     * Prevents requesting updates twice; read and written under the monitor's lock.
     */
    private var listening = false
    private val watcherScope = CoroutineScope(Dispatchers.Default)

    fun locationUpdates(): SharedFlow<LatLng> {
        // Starts location updates once someone subscribes and stops them when nobody is subscribed
        return updateChannel.onSubscription {
            synchronized(this@LocationMonitor) {
                // onSubscription runs after the new collector is counted, so a first subscriber
                // normally sees a count of 1 here.
                val eventCount = updateChannel.subscriptionCount.value

                if (eventCount > 0 && !listening) {
                    requestUpdates()
                    listening = true
                    // The watcher ends only when the count is 0 and stopUnwatched confirms it
                    // under the lock; a false result keeps it waiting for the next 0.
                    watcherScope.launch {
                        updateChannel.subscriptionCount.first { it == 0 && stopUnwatched() }
                    }
                } else if (eventCount == 0) {
                    locationClient.removeLocationUpdates(callback)
                    listening = false
                }
            }
        }
    }

    /** Stops the updates when no collector is left; false when one has come since the count was seen at 0. */
    private fun stopUnwatched(): Boolean = synchronized(this) {
        (updateChannel.subscriptionCount.value == 0).also { if (it) stop() }
    }

    /** Stops the location updates; the next subscriber requests them again. */
    fun stop() {
        locationClient.removeLocationUpdates(callback)
        listening = false
    }

    fun isLocationEnabled(): Boolean {
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        val permission = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        // Both the fine location permission and at least one of the GPS or network providers are
        // needed; either provider alone is enough.
        return permission == PackageManager.PERMISSION_GRANTED && (gps || network)
    }

    @SuppressLint("MissingPermission")
    fun requestUpdates() {
        // 60 seconds becomes 60000 ms, requested at high accuracy with callbacks delivered on the
        // main looper.
        val intervalMillis = TimeUnit.SECONDS.toMillis(60)

        val locationRequest = LocationRequest.Builder(
                Priority.PRIORITY_HIGH_ACCURACY,
                intervalMillis
            )
            .build()
        locationClient.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())
    }
}
