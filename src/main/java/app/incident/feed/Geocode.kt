/*
 * A name/value string pair under the XML name geocode, both defaulting to null.
 */
package app.incident.feed

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("geocode")
data class Geocode(val valueName: String? = null, val value: String? = null){
    companion object{

    }
}
