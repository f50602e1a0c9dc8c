/*
 * Holds one feed name and value pair, both optional and null by default.
 */
package app.incident.feed

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@XmlSerialName("parameter")
@Serializable
data class Parameter(
    val valueName: String? = null,
    val value: String? = null,
) {
    companion object
}
