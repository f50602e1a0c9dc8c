package app.location

import com.google.android.gms.maps.model.LatLng

object LocationUtils {
    /** Kilometres between the two points: ComposeUiHelpers.distanceKilometers. */
    fun distanceBetween(from: LatLng, to: LatLng): Float = app.keys.ComposeUiHelpers.distanceKilometers(from, to)
}
