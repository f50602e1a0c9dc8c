/*
 * Pairs an optional type string with an optional nested alert, both null by default.
 */
package app.incident.feed

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("content")
data class Content(val type: String? = null, val alert: CapAlert? = null) {
    companion object{

    }
}
