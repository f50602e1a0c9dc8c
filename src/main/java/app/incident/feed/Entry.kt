/*
 * One entry element with id, title and updated strings and optional content, each null when
 * absent.
 */
package app.incident.feed

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("entry")
data class Entry(
        val id: String? = null,
        val title: String? = null,
        val updated: String? = null,
        val content: Content? = null
) {
    companion object{

    }
}
