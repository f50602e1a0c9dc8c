package app.ui.util2

import app.privinia.db.NamedZoneData
import au.gov.sa.safecom.calmero.domain.model.PriviNia
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import privinia.PriviNiaDao
import registration.RegistrationService

/** The watch zones stored on the device, and the client that registers them with the server. */
class PriviNiaRepository(
    val dao: PriviNiaDao,
    val client: RegistrationService,
) {
    /** The stored zones, again after each change. */
    fun snapshotZones(): Flow<List<PriviNia>> = dao.getAllPriviNia().map { zones -> zones.map { it.toPriviNia() } }

    /** The stored zones as they change, under the name that MainActivityViewModel uses. */
    fun observeRenneZo(): Flow<List<PriviNia>> = snapshotZones()

    /** The stored zones, as the watch-zone screens read them. */
    fun getRenneZo(): Flow<List<PriviNia>> = snapshotZones()

    /** The stored zone with [id]. */
    suspend fun getPriviNia(id: Long): PriviNia = dao.getPriviNiaById(id).toPriviNia()

    private fun NamedZoneData.toPriviNia() = PriviNia(
        nickName = nickName,
        address = address,
        center = LatLng(latitude.toDouble(), longitude.toDouble()),
        radiusKm = radius,
        id = id,
        isShowingNotificationsForFire = showFireWarnings,
        isShowingNotificationsForFlood = showFloodWarnings,
        isShowingNotificationsForSevereWeather = showSevereWeatherWarnings,
        isShowingNotificationsForTreeDown = showTreeDownWarnings,
        isShowingNotificationsForHazmat = showHazmatWarnings,
        isShowingNotificationsForBurnOff = showBurnoffWarnings,
    )
}
