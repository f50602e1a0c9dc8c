/*
 * Holds map display preferences (terrain style and which incident kinds are shown) and converts
 * them to and from JSON text with kotlinx.serialization. fromJson reverses toJson, and any
 * property missing from the text takes its constructor default.
 */
package au.gov.sa.safecom.calmero.domain.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

@Serializable
data class MapSetting(
    val terrainType: String = "DEFAULT",
    val isShowingFire: Boolean = true,
    val isShowingFlood: Boolean = true,
    val isShowingSevereWeather: Boolean = true,
    val isShowingTreeDown: Boolean = true,
    val isShowingHazmat: Boolean = true,
    val isShowingBurnOff: Boolean = true,
    val isShowingCompletedIncidents: Boolean = false
) {
    /**
     * The default Json instance leaves out properties equal to their defaults, so an all-default
     * setting encodes as {}.
     */
    fun toJson(): String = Json.encodeToString(serializer(), this)

    companion object {
        // Null input returns null, and so does the JSON text null through the nullable serializer;
        // malformed text throws instead.
        fun fromJson(data: String?): MapSetting? =
            data?.let { Json.decodeFromString(serializer().nullable, it) }

        fun mock() = MapSetting(
            MapSettingTerrainType.DEFAULT.type,
            isShowingFire = true,
            isShowingFlood = true,
            isShowingSevereWeather = true,
            isShowingTreeDown = true,
            isShowingHazmat = true,
            isShowingBurnOff = true,
            isShowingCompletedIncidents = false
        )
    }

    enum class MapSettingTerrainType(val type: String) {
        DEFAULT("default"),
        TERRAIN("terrain"),
        SATELLITE("satellite")
    }
}
