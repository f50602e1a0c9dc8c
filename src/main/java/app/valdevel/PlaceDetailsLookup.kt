/*
 * Fetches one place for the query through the repository's places API and converts it with
 * AppUtils.fromGooglePlace, rethrowing any failure through AppHelpers.wrapConnectionError.
 */
package app.valdevel

import app.support.AppHelpers
import app.ui.util2.PlacesRepository
import app.util2.AppUtils

class PlaceDetailsLookup(
    private val repository: PlacesRepository,
    private val query: String,
) {
    suspend fun lookup(): SearchPlace {
        return try {
            val place = repository.placesApi.fetchPlace(query)
            AppUtils.fromGooglePlace(place)
        } catch (e: Exception) {
            throw AppHelpers.wrapConnectionError(e)
        }
    }
}
