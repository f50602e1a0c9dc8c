// Stand-in for the Google Places client: place look-ups go to the framework's Geocoder.
package com.google.android.libraries.places.api.net

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place

class PlacesClient(val context: Context) {
    private val geocoder get() = Geocoder(context)

    /** Suggestions for [query]: the geocoder's addresses for it; each one's id is its full address, which [fetchPlace] looks up again. */
    fun findAutocompletePredictions(query: String): List<AutocompletePrediction> =
        geocoder.getFromLocationName(query, 5).orEmpty().map {
            AutocompletePrediction(it.fullText(), it.featureName ?: it.fullText(), it.locality ?: it.adminArea ?: "")
        }

    /** The place whose id [findAutocompletePredictions] gave: the geocoder's first address for it. */
    fun fetchPlace(placeId: String): Place {
        val address = geocoder.getFromLocationName(placeId, 1)?.firstOrNull()
            ?: throw NoSuchElementException("No place for $placeId")
        return Place(placeId, address.featureName, address.fullText(), LatLng(address.latitude, address.longitude))
    }

    private fun Address.fullText(): String =
        (0..maxAddressLineIndex).mapNotNull { getAddressLine(it) }.joinToString(", ")
}
