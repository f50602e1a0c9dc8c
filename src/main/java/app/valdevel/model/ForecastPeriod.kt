/*
 * Models one forecast period for XML, with index and both local times written as child elements.
 */
package app.valdevel.model

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("forecast-period")
data class ForecastPeriod(
    @XmlElement(true)
    val index: String?,
    @XmlElement(true)
    @XmlSerialName("start-time-local")
    val startLocalTime: String,
    @XmlElement(true)
    @XmlSerialName("end-time-local")
    val endLocalTime: String,
    val fireInfoItem: List<FireInfoItem>?
)
