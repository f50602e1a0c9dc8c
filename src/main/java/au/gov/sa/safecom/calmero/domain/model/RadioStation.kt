/*
 * Serializable station record; decoding also accepts the JSON key "station" in place of "name".
 */
package au.gov.sa.safecom.calmero.domain.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class RadioStation(
    @JsonNames("station")
    val name: String,
    val coverage: List<Coverage>
)
