/*
 * Holds one polygon element's nullable coordinate text and prints itself as
 * Polygon(coordinates=...).
 */
package app.incident.feed

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable(with = PolygonSerializer::class)
@XmlSerialName("polygon")
data class Polygon2(
    val coordinates: String?
) {
    override fun toString(): String = "Polygon(coordinates=$coordinates)"
}
