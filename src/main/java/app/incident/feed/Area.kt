/*
 * Holds one area element with an optional description, circle, polygon list and geocode. Its
 * companion keeps per-index serializers that AreaSerializer reads for the polygon list.
 */
package app.incident.feed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable(with = AreaSerializer::class)
@XmlSerialName("area")
data class Area(
    val areaDesc: String?,
    val circle: String?,
    val polygons: List<Polygon2>?,
    val geocode: Geocode?,
) {
    public companion object {
        // Serializers indexed by element position; only the list element has one.
        public val serializers: Array<KSerializer<*>?> = arrayOf(null, null, ListSerializer(PolygonSerializer), null)
    }
}
