/*
 * Holds one info entry of the incident feed; every property is nullable and defaults to null.
 * InfoSerializer builds an Info from decoded values by constructor position and reads this class's
 * childSerializers table.
 */
package app.incident.feed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * The XML element name is info; any absent child leaves its property null through the defaults
 * below.
 */
@XmlSerialName("info")
@Serializable
data class Info(
    val language: String? = null,
    val category: String? = null,
    val event: String? = null,
    val responseType: String? = null,
    val urgency: String? = null,
    val severity: String? = null,
    val certainty: String? = null,
    val eventCode: EventCode? = null,
    val senderName: String? = null,
    val headline: String? = null,
    val description: String? = null,
    val instruction: String? = null,
    val web: String? = null,
    val parameters: List<Parameter>? = null,
    val area: Area? = null,
    val effective: String? = null,
    val expires: String? = null
) {
    /**
     * InfoSerializer reads slot 13 of this array and casts it to KSerializer<List<Parameter>>, so
     * that entry must stay at the position of parameters among the 17 properties.
     */
    companion object {
        // Per-element serializers; only the parameters list (index 13) needs its own.
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            ListSerializer(ParameterSerializer),
            null,
            null,
            null
        )
    }
}
