/*
 * Coroutine body that fills the edit form for an existing zone. It resolves the place for the
 * given location, fetches the zone by zoneId, writes both into uiState and only then records the
 * zone as editedPriviNia.
 */
package app.map.ui

import au.gov.sa.safecom.calmero.domain.model.IncidentType
import com.google.android.gms.maps.model.LatLng
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.updateAndGet

class LoadPriviNiaLambda(
    private val viewModel: PriviNiaViewModel,
    private val location: LatLng,
    private val zoneId: Long
) : suspend (CoroutineScope) -> Unit {

    /**
     * Both lookups run in sequence. If either throws, the state is left unchanged and
     * editedPriviNia keeps its previous value.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val place = viewModel.locationRepository.getPlace(location)

        val priviNia = viewModel.remotePriviNiaRepository.getPriviNia(zoneId)

        viewModel.uiState.updateAndGet {
            // A null place name becomes an empty string, while the address is copied as returned.
            it.copy(
                loading = null,
                nickname = priviNia.nickName,
                name = place.name ?: "",
                address = place.address,
                center = location,
                radius = priviNia.radiusKm,
                incidentTypes = IncidentType.entries.map {
                    // One item per IncidentType entry, in enum order, so every type is listed even
                    // when none of its flags is set.
                    IncidentTypeItem(
                        type = IncidentTypeUiModel(it),
                        isEnabled = when (it) {
                            // The when is used as a value and has no else, so a new IncidentType
                            // entry will not compile until it gets a flag here; STORM reads the
                            // severe-weather flag.
                            IncidentType.FIRE -> priviNia.isShowingNotificationsForFire
                            IncidentType.FLOOD -> priviNia.isShowingNotificationsForFlood
                            IncidentType.STORM -> priviNia.isShowingNotificationsForSevereWeather
                            IncidentType.TREE_DOWN -> priviNia.isShowingNotificationsForTreeDown
                            IncidentType.HAZMAT -> priviNia.isShowingNotificationsForHazmat
                            IncidentType.BURN_OFF -> priviNia.isShowingNotificationsForBurnOff
                        }
                    )
                }.toImmutableList()
            )
        }

        // Set after uiState is updated, so DeletePriviNiaLambda builds its zone with this zone's
        // id.
        viewModel.editedPriviNia = priviNia
    }
}
