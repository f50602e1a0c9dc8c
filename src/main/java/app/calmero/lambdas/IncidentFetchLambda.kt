/*
 * Builds a fresh IncidentLocationUpdater for one incident on every call and hands it, with the
 * view model's location update source, to Y_2.g.
 */
package app.calmero.lambdas

import Y8.Y_2
import au.gov.sa.safecom.calmero.domain.model.Incident

class IncidentFetchLambda(
    private val viewModel: IncidentViewModel,
    private val incident: Incident
) {
    suspend operator fun invoke() {
        Y_2.g(
            viewModel.locationManager.locationUpdates(),
            IncidentLocationUpdater(
                viewModel,
                incident
            )::invoke
        )
    }
}
