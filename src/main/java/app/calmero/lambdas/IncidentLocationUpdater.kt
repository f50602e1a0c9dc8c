/*
 * Works out the distance from a user position to the incident's coordinates and stores its
 * toString text as distanceUser in the view model's uiState, with every other field kept by copy.
 */
package app.calmero.lambdas

import au.gov.sa.safecom.calmero.domain.model.Incident
import com.google.android.gms.maps.model.LatLng
import app.keys.ComposeUiHelpers

class IncidentLocationUpdater(
    private val viewModel: IncidentViewModel,
    private val incident: Incident
) {
    suspend operator fun invoke(userLatLng: LatLng) {
        val distanceUser = ComposeUiHelpers
            .distanceKilometers(
                userLatLng,
                incident.coordinates
            )
            .toString()

        val uiState = viewModel.uiState
        // Retry until the compare-and-set wins against concurrent updates.
        while (true) {
            // The state is read again on each pass, so a failed uiState.i attempt retries against
            // the newest value and does not write back a stale one.
            val current = uiState.value
            if (uiState.i(current, current.copy(distanceUser = distanceUser))) {
                break
            }
        }
    }

}
