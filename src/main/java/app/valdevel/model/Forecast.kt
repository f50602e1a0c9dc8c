package app.valdevel.model

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Root "forecast" element; areas are kept in document order.
 */
@Serializable
@XmlSerialName("forecast")
data class Forecast(val area: List<Area>)
