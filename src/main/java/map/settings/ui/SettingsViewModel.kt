package map.settings.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsEvent
import app.incident.IncidentTypeItem
import app.incident.MapLayerSetting
import app.incident.TerrainType
import app.incident.toMapSetting
import app.model.SelectableItem
import app.telemetry.TelemetryAdapter
import app.ui.alert.IncidentLayer
import app.valdevel.ReviewPromptStore
import au.gov.sa.safecom.calmero.domain.model.IncidentType
import au.gov.sa.safecom.calmero.domain.model.MapSetting
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The map layers as the settings screen shows them: the base map, each incident type with whether
 * it is shown, the watch zones and the traffic layer. Completed incidents are carried along as the
 * map had them.
 */
data class MapLayers(
    val terrainType: TerrainType,
    val incidentTypes: List<SelectableItem>,
    val showRenneZo: Boolean,
    val showTraffic: Boolean,
    val showCompletedIncidents: Boolean,
)

/** The map-layer settings screen's state. */
data class ViewState(val mapLayers: MapLayers)

/**
 * The map-layer settings screen's view model (case 11 of the DI, PreferenceViewModel). It starts
 * from the setting that the map handed over under "setting_result_key", else from the one kept
 * under the preference "mapSetting", else from the default; CallbackDispatcher's cases 10 to 13
 * change the state, and [save] keeps the result under "mapSetting" as the map does.
 */
class SettingsViewModel(
    val savedStateHandle: SavedStateHandle,
    private val preferences: ReviewPromptStore,
    val tracker: TelemetryAdapter,
) : ViewModel() {

    val viewState = MutableStateFlow(ViewState(toMapLayers(initialSetting())))

    private fun initialSetting(): MapLayerSetting =
        savedStateHandle.get<MapLayerSetting>("setting_result_key")
            ?: MapSetting.fromJson(preferences.store.preferences.getString("mapSetting", null))?.let(::toLayerSetting)
            ?: MapLayerSetting.default()

    /** The layers chosen, as the map reads them. */
    fun mapLayerSetting(): MapLayerSetting {
        val layers = viewState.value.mapLayers
        return MapLayerSetting(
            terrainType = layers.terrainType,
            incidentLayers = layers.incidentTypes.map { IncidentLayer(it.value as IncidentTypeItem, it.isSelected) },
            isShowingMyRenneZo = layers.showRenneZo,
            isShowingCompletedIncidents = layers.showCompletedIncidents,
        )
    }

    /** Keeps the chosen layers under "mapSetting", in the form that IxvaDorViewModel2.updateMapState writes, and hands them back. */
    fun save(): MapLayerSetting {
        val setting = mapLayerSetting()
        preferences.store.preferences.edit().putString("mapSetting", setting.toMapSetting().toJson()).apply()
        tracker.logButtonTap("Apply", AnalyticsEvent.HAZARD_FILTER_SCREEN, emptyMap())
        return setting
    }

    private companion object {
        /** The stored setting as layers, in the order and with the values that IxvaDorViewModel2 restores it. */
        fun toLayerSetting(setting: MapSetting) = MapLayerSetting(
            terrainType = when (setting.terrainType) {
                MapSetting.MapSettingTerrainType.SATELLITE.type -> TerrainType.SATELLITE
                MapSetting.MapSettingTerrainType.TERRAIN.type -> TerrainType.TERRAIN
                else -> TerrainType.DEFAULT
            },
            incidentLayers = listOf(
                IncidentLayer(IncidentTypeItem(IncidentType.FIRE), setting.isShowingFire),
                IncidentLayer(IncidentTypeItem(IncidentType.BURN_OFF), setting.isShowingBurnOff),
                IncidentLayer(IncidentTypeItem(IncidentType.FLOOD), setting.isShowingFlood),
                IncidentLayer(IncidentTypeItem(IncidentType.STORM), setting.isShowingSevereWeather),
                IncidentLayer(IncidentTypeItem(IncidentType.TREE_DOWN), setting.isShowingTreeDown),
                IncidentLayer(IncidentTypeItem(IncidentType.HAZMAT), setting.isShowingHazmat),
            ),
            isShowingMyRenneZo = true,
            isShowingCompletedIncidents = setting.isShowingCompletedIncidents
        )

        fun toMapLayers(setting: MapLayerSetting) = MapLayers(
            terrainType = setting.terrainType,
            incidentTypes = setting.incidentLayers.map { SelectableItem(it.incidentType, it.isShowing) },
            showRenneZo = setting.isShowingMyRenneZo,
            showTraffic = false,
            showCompletedIncidents = setting.isShowingCompletedIncidents,
        )
    }
}
