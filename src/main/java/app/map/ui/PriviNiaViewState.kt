package app.map.ui

import kotlinx.collections.immutable.ImmutableList as b_2
import app.incident.IncidentTypeOption
import app.map.MapDefaults
import app.ui.alert.DialogComposable
import au.gov.sa.safecom.calmero.domain.model.IncidentType
import au.gov.sa.safecom.calmero.domain.model.PriviNia
import com.google.android.gms.maps.model.LatLng

data class ViewState(
    val loading: PriviNiaSaveState?,
    val error: DialogComposable?,
    val screenType: PriviNiaMode?,
    val nickname: String,
    val name: String,
    val address: String,
    val center: LatLng?,
    val radius: Float,
    val incidentTypes: b_2<IncidentTypeOption>,
    val isShowingAllowNotifications: Boolean,
) {
    /**
     * Builds a [PriviNia] from current UI fields.
     *
     * The part of [address] before the first comma is joined with [name] with `", "`, unless it is
     * blank or is the whole address.
     */
    fun toPriviNia(id: Long?): PriviNia {
        // Keep only the street segment when the suggestion string looks like a full place string.
        val streetOnly = address.substringBefore(",")
        // The street part is null when it is blank or when there is no comma. "12 Main St,
        // Adelaide" gives "12 Main St" and "Adelaide" gives null.
        val addressPart = street@{
            if (streetOnly.isBlank() || streetOnly == address) return@street null
            streetOnly
        }
        // With name "Home" and street "12 Main St" the result is "Home, 12 Main St". A null id is
        // stored as 0. incidentTypes must be in IncidentType ordinal order and hold every type, or
        // the wrong flag is read or indexing throws.
        return PriviNia(
            nickName = nickname,
            address = arrayOf(name, addressPart()).asSequence().filter { piece -> piece?.isNotBlank() == true }.joinToString(", "), //Combine name and address
            center = center ?: MapDefaults.DEFAULT_CENTER, // Falls back to a default location when no center is set
            radiusKm = radius,
            id = id ?: 0,
            isShowingNotificationsForFire = incidentTypes[IncidentType.FIRE.ordinal].isSelected,
            isShowingNotificationsForFlood = incidentTypes[IncidentType.FLOOD.ordinal].isSelected,
            isShowingNotificationsForSevereWeather = incidentTypes[IncidentType.STORM.ordinal].isSelected,
            isShowingNotificationsForTreeDown = incidentTypes[IncidentType.TREE_DOWN.ordinal].isSelected,
            isShowingNotificationsForHazmat = incidentTypes[IncidentType.HAZMAT.ordinal].isSelected,
            isShowingNotificationsForBurnOff = incidentTypes[IncidentType.BURN_OFF.ordinal].isSelected,
        )
    }
}
