// Stand-in for Play services' LocationRequest: the priority and interval of a location request.
package com.google.android.gms.location

class LocationRequest private constructor(val priority: Int, val intervalMillis: Long) {
    /** A copy of this request with the priority given. */
    fun setPriority(priority: Int): LocationRequest = LocationRequest(priority, intervalMillis)

    companion object {
        /** A request with no priority and the shortest interval. */
        @JvmStatic
        fun create(): LocationRequest = LocationRequest(0, 0L)
    }

    class Builder(private val priority: Int, private val intervalMillis: Long) {
        fun build(): LocationRequest = LocationRequest(priority, intervalMillis)
    }
}

object Priority {
    const val PRIORITY_HIGH_ACCURACY = 100
}

/** Receives the locations that a request delivers. */
abstract class LocationCallback {
    open fun onLocationResult(result: LocationResult) {}
}

class LocationResult(val locations: List<android.location.Location>)
