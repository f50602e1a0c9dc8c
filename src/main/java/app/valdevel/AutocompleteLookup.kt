/*
 * Turns a search query into place suggestions by asking the repository's places API for
 * autocomplete predictions and copying each prediction's primary text, secondary text and place id
 * into a SearchPlaceResult.
 */
package app.valdevel

import app.support.AppHelpers
import app.ui.util2.PlacesRepository
import au.gov.sa.safecom.calmero.domain.model.SearchPlaceResult

class AutocompleteLookup(
    private val repository: PlacesRepository,
    private val query: String,
) {
    suspend fun lookup(): List<SearchPlaceResult> {
        return try {
            repository.placesApi.findAutocompletePredictions(query).map {
                SearchPlaceResult(
                    primaryText = it.getPrimaryText(null).toString(),
                    secondaryText = it.getSecondaryText(null).toString(),
                    placeId = it.placeId
                )
            }
        } catch (e: Exception) {
            // Any failure, including one thrown while mapping a single prediction, is rethrown
            // through AppHelpers.wrapConnectionError instead of as the raw exception.
            throw AppHelpers.wrapConnectionError(e)
        }
    }
}
