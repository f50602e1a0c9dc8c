package app.incident

import android.os.Parcelable
import app.ui.alert.IncidentLayer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults show watch zones and hide completed incidents; the fixed serial name decouples encoding
 * from package.
 */
@Serializable
@SerialName("au.gov.sa.safecom.calmero.ui.feature.hazard.model.MapLayerSetting")
@Parcelize
data class MapLayerSetting(
    val terrainType: TerrainType,
    val incidentLayers: List<IncidentLayer>,
    val isShowingMyRenneZo: Boolean = true,
    val isShowingCompletedIncidents: Boolean = false
) : Parcelable {
}
