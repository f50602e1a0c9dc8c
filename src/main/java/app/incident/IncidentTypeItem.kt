/*
 * Wraps an IncidentType with the string and drawable resource ids used to display it, as a value
 * that is both Parcelable and kotlinx-serializable. The secondary constructor looks up both ids
 * through the two private extension properties, so a caller can pass only the type.
 */
package app.incident

import android.os.Parcelable
import au.gov.sa.safecom.calmero.R
import au.gov.sa.safecom.calmero.domain.model.IncidentType
import au.gov.sa.safecom.calmero.domain.model.IncidentType.*
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName fixes the type name that kotlinx.serialization writes, so that name does not
 * follow this class's package.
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
 * This when covers every IncidentType entry, so adding an entry will not compile until a title is
 * mapped here and an icon below.
 */
private val IncidentType.titleResOf: Int
    get() =
        when(this) {
            FIRE -> R.string.incident_type_fire
            BURN_OFF -> R.string.incident_type_burn_off
            FLOOD -> R.string.incident_type_flood
            STORM -> R.string.incident_type_storm
            TREE_DOWN -> R.string.incident_type_tree_down
            HAZMAT -> R.string.incident_type_hazmat
        }

private val IncidentType.iconResOf: Int
    get() =
        when(this) {
            FIRE -> R.drawable.ic_layer_fire
            BURN_OFF -> R.drawable.ic_layer_burn_off
            FLOOD -> R.drawable.ic_layer_flood
            STORM -> R.drawable.ic_layer_storm
            TREE_DOWN -> R.drawable.ic_layer_tree_down
            HAZMAT -> R.drawable.ic_layer_hazmat
        }
