package app.incident

import kotlinx.serialization.Serializable

/** The map's base layer, as the map setting keeps it. */
@Serializable
enum class TerrainType {
    DEFAULT,
    SATELLITE,
    TERRAIN
}
