/*
 * Builds the incident list items from a live-incident snapshot and publishes them in the view
 * model's uiState. Each incident gets a user distance, its nearest PriviNia and a display title.
 * Completed incidents are then filtered by the saved map setting, the state is copied once, and a
 * non-empty result is handed to sortIncidents.
 */
package app.ixvador

import app.category.categoryNameRes
import app.geo.distanceBetween
import app.incident.DistanceFromClosestPriviNia
import app.incident.IncidentListItem
import app.incident.IncidentListSettings
import app.res.getString
import au.gov.sa.safecom.calmero.domain.model.Category
import au.gov.sa.safecom.calmero.domain.model.LiveIncidents
import au.gov.sa.safecom.calmero.domain.model.MapSetting
import au.gov.sa.safecom.calmero.domain.model.Severity
import au.gov.sa.safecom.calmero.domain.model.PriviNia
import java.util.Locale
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock

class MapIncidentsLambda(
    private val viewModel: IxvaDorViewModel
) : suspend (List<PriviNia>, LiveIncidents) -> Unit {

    override suspend fun invoke(renneZo: List<PriviNia>, liveIncidents: LiveIncidents) {
        // Stored first because the nearest-zone loop below reads viewModel.incidents rather than
        // the parameter.
        viewModel.incidents = renneZo
        // A null latestIncidents gives an empty list, which still clears the shown items.
        val incidentsSet = liveIncidents.latestIncidents?.map { incident ->
            val distance = if (viewModel.isUserLocated()) {
                distanceBetween(viewModel.userLocation, incident.coordinates).toString()
            } else {
                null
            }
            val coordinates = incident.coordinates
            // Stays null when coordinates are missing or the PriviNia list is empty.
            var closestPriviNia: DistanceFromClosestPriviNia? = null
            if (coordinates != null) {
                // find distance from closest privinia
                for (zone in viewModel.incidents) {
                    val zoneDistance = distanceBetween(coordinates, zone.center)
                    if (closestPriviNia == null) {
                        closestPriviNia = DistanceFromClosestPriviNia(zoneDistance, zone.nickName)
                    }
                    // The strict less-than keeps the earlier zone on ties; on the first zone it
                    // compares the seeded value with itself.
                    if (zoneDistance < closestPriviNia.distance) {
                        closestPriviNia = DistanceFromClosestPriviNia(zoneDistance, zone.nickName)
                    }
                }
                // Negative distances are clamped to zero
                if (closestPriviNia != null && closestPriviNia.distance < 0f) {
                    closestPriviNia = closestPriviNia.copy(distance = 0f)
                }
            }
            val resProvider = viewModel.resProvider
            val categoryName = resProvider.getString(categoryNameRes(incident.incidentCategory))
            val location = incident.location
            val locationTitle = if (location != null) "$categoryName: $location" else null
            val isCentre = incident.incidentCategory in listOf(
                Category.RECOVERY_CENTRE,
                Category.RELIEF_CENTRE,
                Category.SANDBAG
            )
            // Relief-recovery centres prefer the location title; other non-update, non-centre
            // items prefer the location title, then their own title; updates and centres prefer
            // their own title. Each chain ends at categoryName, so title is never null.
            val title = if (incident.incidentCategory == Category.RELIEF_RECOVERY_CENTRE) {
                locationTitle ?: categoryName
            } else if (incident.severity != Severity.UPDATE && !isCentre) {
                locationTitle ?: incident.title ?: categoryName
            } else {
                incident.title ?: locationTitle ?: categoryName
            }
            IncidentListItem(
                incident.id,
                incident.coordinates,
                title,
                incident.status,
                distance,
                incident.incidentCategory,
                incident.type,
                incident.severity,
                closestPriviNia,
                incident.rankDisplayPriority().toInt(),
                incident.updated?.toEpochMilliseconds()
            )
        } ?: persistentListOf()
        // When fromJson gives null, the default list settings decide the visibility.
        val mapSetting = MapSetting.fromJson(
            viewModel.mapSettingRepository.store.preferences.getString("mapSetting", null)
        )
        val completedIncidentsVisibility = mapSetting?.isShowingCompletedIncidents
            ?: IncidentListSettings.default().isShowingCompletedIncidents
        // Completed incidents are hidden unless the map setting shows them
        val tmpList = incidentsSet.filter { item ->
            completedIncidentsVisibility || item.severity != Severity.INCIDENT ||
                item.status?.lowercase(Locale.ROOT)?.contains("complete") != true
        }
        // A missing update time falls back to the current clock, in epoch milliseconds.
        viewModel.uiState.update { currentState ->
            currentState.copy(
                incidents = tmpList.toImmutableList(),
                lastUpdatedTime = liveIncidents.latestUpdateTime?.toEpochMilliseconds()
                    ?: Clock.System.now().toEpochMilliseconds(),
                exception = liveIncidents.latestException
            )
        }
        // Sorting follows publishing and uses the sort type read back from the state just updated.
        if (tmpList.isNotEmpty()) viewModel.sortIncidents(tmpList, viewModel.uiState.value.listSortType)
    }
}
