/*
 * A name/value string pair under the XML name eventCode, both null by default.
 */
package app.incident.feed

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("eventCode")
data class EventCode(val valueName: String? = null, val value: String? = null){
    companion object{

    }
}
