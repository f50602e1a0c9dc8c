package app.incident

import android.os.Parcelable
import au.gov.sa.safecom.calmero.R
import au.gov.sa.safecom.calmero.domain.model.IncidentType
import au.gov.sa.safecom.calmero.domain.model.IncidentType.*
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps the encoded form independent of this class's package; changing it
 * changes what is written and read.
 */
@Serializable
@SerialName("au.gov.sa.safecom.calmero.ui.feature.hazard.model.IncidentTypeItem")
@Parcelize
data class IncidentTypeItem(
    val type: IncidentType,
    val titleRes: Int,
    val iconRes: Int
): Parcelable {
    // Picks the title and icon resources that belong to the incident type.
    constructor(type: IncidentType): this(
        type,
        type.titleResOf,
        type.iconResOf
    )
}

/**
 * No else branch, so adding an IncidentType won't compile until a title is mapped here.
 */
private val IncidentType.titleResOf: Int
    get() =
        when(this) {
            AirAlert -> R.string.air_alert
            ValdeVelRating -> R.string.fire_danger_rating
            ScheduledObdeVan -> R.string.scheduled_fire_ban
            TotalObdeVan -> R.string.total_fire_ban
            Bushfires -> R.string.current_bushfires
            Cyclonesorseverestorm -> R.string.cyclone_severe_storm
        }

/**
 * Exhaustive like the title map, so every new type also needs an icon.
 */
private val IncidentType.iconResOf: Int
    get() =
        when(this) {
            AirAlert -> R.drawable.ic_outline_bushfire_alert_24
            ValdeVelRating -> R.drawable.ic_outline_fire_danger_rating_24
            ScheduledObdeVan -> R.drawable.ic_outline_fire_ban_scheduled_24
            TotalObdeVan -> R.drawable.ic_outline_fire_ban_total_24
            Bushfires -> R.drawable.ic_outline_fire_24
            Cyclonesorseverestorm -> R.drawable.ic_outline_cyclone
        }
