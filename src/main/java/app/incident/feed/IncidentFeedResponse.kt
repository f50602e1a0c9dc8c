/*
 * Holds the feed root: optional id, title and updated strings plus a list of Entry. The companion
 * supplies the list serializer at index 3 for IncidentFeedResponseSerializer.
 */
package app.incident.feed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable(with = IncidentFeedResponseSerializer::class)
@XmlSerialName("feed")
data class IncidentFeedResponse(
    val id: String?,
    val title: String?,
    val updated: String?,
    val entries: List<Entry>?,
) {
    public companion object {
        // Serializers indexed by element position; only the list element has one.
        public val serializers: Array<KSerializer<*>?> = arrayOf(null, null, null, ListSerializer(EntrySerializer))
    }
}
