/*
 * Models one alert under the XML name alert; every field is nullable and defaults to null, so an
 * element missing from the input leaves that field null.
 */
package app.incident.feed

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("alert")
data class CapAlert(
    val identifier: String? = null,
    val sender: String? = null,
    val sent: String? = null,
    val status: String? = null,
    val msgType: String? = null,
    val scope: String? = null,
    val code: String? = null,
    val incidents: String? = null,
    val info: Info? = null
) {
    companion object{

    }
}
