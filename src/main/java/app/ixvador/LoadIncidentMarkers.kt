/*
 * Turns the latest live incidents into map marker icons. Each icon is built in its own async on
 * the caller's scope, and awaitAll keeps the results in the incidents' order. A null incident list
 * yields an empty list, and awaitAll throws if any build fails.
 */
package app.ixvador

import app.map.marker.IncidentMapIcon
import au.gov.sa.safecom.calmero.domain.model.LiveIncidents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class LoadIncidentMarkers(
    private val incidents: LiveIncidents,
    private val viewModel: IxvaDorViewModel2,
) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ): List<IncidentMapIcon> {
        return incidents.latestIncidents?.map { incident ->
            scope.async {
                IncidentMapIcon(
                    coordinates = incident.coordinates,
                    title =
                        "${incident.incidentCategory?.name} ${incident.severity.level}",
                    location = incident.location ?: "",
                    isShowing = true,
                    incidentId = incident.id,
                    incidentTitle = incident.title ?: "",
                    severity = incident.severity,
                    category = incident.incidentCategory,
                    type = incident.type,
                    status = incident.status ?: "",
                    polygons = incident.polygons,
                    displayPriority = incident.rankDisplayPriority()
                )
            }
        }?.awaitAll() ?: listOf()
    }
}
