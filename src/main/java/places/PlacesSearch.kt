package places

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.PlacesClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Place search and look-up through the Places client. */
class PlacesSearch(val client: PlacesClient) {
    /** The client's suggestions for [query]. */
    suspend fun findAutocompletePredictions(query: String): List<AutocompletePrediction> =
        withContext(Dispatchers.IO) { client.findAutocompletePredictions(query) }

    /** The place with the id [placeId]. */
    suspend fun fetchPlace(placeId: String): Place = withContext(Dispatchers.IO) { client.fetchPlace(placeId) }
}
