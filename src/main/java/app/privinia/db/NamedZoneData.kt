package app.privinia.db

/**
 * One row of the watch_zone table. The six flags say which warning types the zone is notified of.
 */
data class NamedZoneData(
    val id: Long,
    val nickName: String,
    val address: String,
    val latitude: Float,
    val longitude: Float,
    val radius: Float,
    val showFireWarnings: Boolean,
    val showFloodWarnings: Boolean,
    val showSevereWeatherWarnings: Boolean,
    val showTreeDownWarnings: Boolean,
    val showHazmatWarnings: Boolean,
    val showBurnoffWarnings: Boolean
)
