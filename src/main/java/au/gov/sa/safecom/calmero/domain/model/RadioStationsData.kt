/*
 * Top-level wrapper for the station list; its JSON key may also be "key_frequencies".
 */
package au.gov.sa.safecom.calmero.domain.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class RadioStationsData(
    @JsonNames("key_frequencies")
    val keyFrequencies: List<RadioStation>
)
