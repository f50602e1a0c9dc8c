// Stand-in for the Google Places client: place look-ups go to the framework's Geocoder.
package com.google.android.libraries.places.api.net

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class PlacesClient(val context: Context) {
    /** The geocoder that answers this client's look-ups. */
    val geocoder: Geocoder = Geocoder(context)

    /** The addresses handed out as predictions, by the place id given them. */
    private val places = java.util.concurrent.ConcurrentHashMap<String, Address>()

    /** findAutocompletePredictions: the places whose name matches the query, as the geocoder finds them. */
    suspend fun findAutocompletePredictions(query: String): List<AutocompletePrediction> {
        val addresses = suspendCancellableCoroutine<List<Address>> { continuation ->
            geocoder.getFromLocationName(query, MAX_RESULTS, object : Geocoder.GeocodeListener {
                override fun onGeocode(addresses: MutableList<Address>) = continuation.resume(addresses.toList())

                override fun onError(errorMessage: String?) = continuation.resumeWithException(IOException(errorMessage))
            })
        }
        return addresses.map { address ->
            val id = "${address.latitude},${address.longitude},${places.size}"
            places[id] = address
            val line = address.getAddressLine(0) ?: address.locality ?: ""
            AutocompletePrediction(id, address.featureName ?: line, line)
        }
    }

    /** fetchPlace: the place behind a prediction's id. */
    fun fetchPlace(placeId: String): Place {
        val address = places[placeId] ?: throw IOException("NOT_FOUND: $placeId")
        return Place(placeId, address.featureName, address.getAddressLine(0), LatLng(address.latitude, address.longitude))
    }

    private companion object {
        const val MAX_RESULTS = 5
    }
}
