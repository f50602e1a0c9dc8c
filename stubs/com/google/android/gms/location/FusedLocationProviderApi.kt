// Stand-in for Play services' FusedLocationProviderApi (the GoogleApiClient form of fused location): updates from the framework's LocationManager, on the client's context.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.common.api.GoogleApiClient

/**
 * Relays the framework LocationManager's fixes, from GPS for high accuracy and from the network
 * provider otherwise, on the main looper; unlike in Play services, neither call returns a
 * PendingResult.
 */
object FusedLocationProviderApi {
    private val listeners = HashMap<LocationListener, android.location.LocationListener>()

    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(client: GoogleApiClient, request: LocationRequest, listener: LocationListener) {
        removeLocationUpdates(client, listener)
        val manager = client.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val relay = android.location.LocationListener { listener.onLocationChanged(it) }
        listeners[listener] = relay
        val provider = if (request.priority == Priority.PRIORITY_HIGH_ACCURACY) LocationManager.GPS_PROVIDER else LocationManager.NETWORK_PROVIDER
        manager.requestLocationUpdates(provider, request.intervalMillis, 0f, relay, Looper.getMainLooper())
    }

    fun removeLocationUpdates(client: GoogleApiClient, listener: LocationListener) {
        val manager = client.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        listeners.remove(listener)?.let { manager.removeUpdates(it) }
    }
}
