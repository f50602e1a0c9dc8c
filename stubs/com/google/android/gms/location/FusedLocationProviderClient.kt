// Stand-in for Play services' FusedLocationProviderClient: requests updates from the framework's LocationManager, best provider first.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper

/**
 * Requests from the framework LocationManager, GPS for high accuracy and network otherwise, and
 * hands on each fix as a one-location result; unlike in Play services, request and remove return
 * no Task.
 */
class FusedLocationProviderClient(context: Context) {
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listeners = HashMap<LocationCallback, LocationListener>()

    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper) {
        removeLocationUpdates(callback)
        val listener = LocationListener { location: Location -> callback.onLocationResult(LocationResult(listOf(location))) }
        listeners[callback] = listener
        val provider = if (request.priority == Priority.PRIORITY_HIGH_ACCURACY) LocationManager.GPS_PROVIDER else LocationManager.NETWORK_PROVIDER
        locationManager.requestLocationUpdates(provider, request.intervalMillis, 0f, listener, looper)
    }

    fun removeLocationUpdates(callback: LocationCallback) {
        listeners.remove(callback)?.let { locationManager.removeUpdates(it) }
    }

    /** getLastLocation under its machine name: the newest last known fix of the framework's providers, or null. */
    @SuppressLint("MissingPermission")
    fun q(): com.google.android.gms.tasks.Task<Location?> = com.google.android.gms.tasks.Task(
        locationManager.getProviders(true).mapNotNull { locationManager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    )
}
