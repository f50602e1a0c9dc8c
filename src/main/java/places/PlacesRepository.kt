package places

import android.content.Context
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.LocationRestriction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.PlacesClient
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The older screens' place search: predictions for a typed query, and the place behind one, through
 * the Places client. Results come back on the main thread.
 */
object PlacesRepository {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    lateinit var client: PlacesClient
        private set

    fun initialize(context: Context, apiKey: String) {
        Places.initialize(context.applicationContext, apiKey, Locale.getDefault())
        client = Places.createClient(context.applicationContext)
    }

    /** The type filter, country and restriction go with the query; the client's geocoder matches by name alone. */
    fun search(
        query: String,
        onResponse: (SearchResponse) -> Unit,
        onError: (SearchError) -> Unit,
        typeFilter: TypeFilter,
        country: String,
        locationRestriction: LocationRestriction?,
    ) {
        val search = PlacesSearch(client)
        scope.launch {
            try {
                val predictions = search.findAutocompletePredictions(query)
                onResponse(SearchResponse(predictions.map {
                    SearchPlaceResult(it.getPrimaryText(null).toString(), it.getSecondaryText(null).toString(), it)
                }))
            } catch (e: Exception) {
                onError(SearchError(e))
            }
        }
    }

    fun resolve(prediction: AutocompletePrediction, onPlace: (Place) -> Unit, onError: (Exception) -> Unit) {
        scope.launch {
            try {
                onPlace(withContext(Dispatchers.IO) { PlacesSearch(client).fetchPlace(prediction.placeId) })
            } catch (e: Exception) {
                onError(e)
            }
        }
    }
}
