/*
 * Holds one XML area entry: three required strings plus its forecast periods. It also supplies the
 * list serializer that AreaSerializer uses for the periods.
 */
package app.valdevel.model

import nl.adaptivity.xmlutil.serialization.XmlSerialName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import app.serial.core.ListSerializer
import app.serial.core.SerializationHelper

@XmlSerialName("area")
@Serializable(with = AreaSerializer::class)
data class Area(
    val description: String,
    val type: String,
    val districtID: String,
    val forecastPeriod: List<ForecastPeriod>,
) {
    // Used when decoding: fails unless all four fields were read.
    constructor(
        seenMask: Int,
        description: String?,
        type: String?,
        districtID: String?,
        forecastPeriod: List<ForecastPeriod>?,
    ) : this(
        description = run {
            // The mask test sits in the first argument, which Kotlin evaluates first, so it runs
            // before any !!. For example, seenMask 0b0111 (no forecastPeriod) masks to 7, not 15,
            // and goes to throwMissingFieldException.
            if (0b1111 != (seenMask and 0b1111)) {
                SerializationHelper.throwMissingFieldException(seenMask, 0b1111, AreaSerializer.descriptor)
            }
            description!!
        },
        type = type!!,
        districtID = districtID!!,
        forecastPeriod = forecastPeriod!!,
    )

    companion object {
        @JvmField
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            null,
            ListSerializer<ForecastPeriod>(
                element = ForecastPeriodSerializer,
                generationMode = 0,
            ),
        )
    }
}
