package places

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.PlacesClient

/** Place search and look-up through the Places client. */
class PlacesSearch(val client: PlacesClient) {
    /** The places that match a typed query. */
    suspend fun findAutocompletePredictions(query: String): List<AutocompletePrediction> =
        client.findAutocompletePredictions(query)

    /** The place behind a prediction's id. */
    fun fetchPlace(placeId: String): Place = client.fetchPlace(placeId)
}
