/*
 * Holds the map display choices (terrain, per-type incident layers and two visibility flags) as a
 * value that can be parcelled, or serialized under a fixed name.
 */
package app.incident

import android.os.Parcelable
import app.ui.alert.IncidentLayer
import au.gov.sa.safecom.calmero.domain.model.IncidentType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("au.gov.sa.safecom.calmero.ui.feature.hazard.model.MapLayerSetting")
@Parcelize
data class MapLayerSetting(
    val terrainType: TerrainType,
    val incidentLayers: List<IncidentLayer>,
    val isShowingMyRenneZo: Boolean = true,
    val isShowingCompletedIncidents: Boolean = false
) : Parcelable {
    /**
     * default() builds its layers from IncidentType.entries, so every added type gets a layer, in
     * declaration order.
     */
    companion object {
        /** The map with every incident layer shown, on the default terrain. */
        fun default() = MapLayerSetting(
            TerrainType.DEFAULT,
            IncidentType.entries.map { IncidentLayer(IncidentTypeItem(it), true) }
        )
    }
}
