/*
 * Turns the layer settings into the stored MapSetting: the showing layers become one flag per
 * incident type, and the terrain enum maps onto the setting's own terrain type.
 */
package app.incident

import au.gov.sa.safecom.calmero.domain.model.IncidentType
import au.gov.sa.safecom.calmero.domain.model.MapSetting

/** The layers as the MapSetting that is kept under the preference key "mapSetting". */
fun MapLayerSetting.toMapSetting(): MapSetting {
    // Types of showing layers only, so a type with no showing layer gets false below; duplicates
    // are harmless, since only membership is checked.
    val shown = incidentLayers.filter { it.isShowing }.map { it.incidentType.type }
    // Exhaustive over TerrainType, so a new constant won't compile until it is mapped here.
    val terrain = when (terrainType) {
        TerrainType.SATELLITE -> MapSetting.MapSettingTerrainType.SATELLITE
        TerrainType.TERRAIN -> MapSetting.MapSettingTerrainType.TERRAIN
        TerrainType.DEFAULT -> MapSetting.MapSettingTerrainType.DEFAULT
    }
    return MapSetting(
        terrainType = terrain.type,
        isShowingFire = IncidentType.FIRE in shown,
        isShowingFlood = IncidentType.FLOOD in shown,
        isShowingSevereWeather = IncidentType.STORM in shown,
        isShowingTreeDown = IncidentType.TREE_DOWN in shown,
        isShowingHazmat = IncidentType.HAZMAT in shown,
        isShowingBurnOff = IncidentType.BURN_OFF in shown,
        isShowingCompletedIncidents = isShowingCompletedIncidents
    )
}
