/*
 * Models a forecast as a list of areas that is read from and written to XML by a custom
 * serializer, which builds instances through the seen-mask constructor.
 */
package app.valdevel.model

import kotlinx.serialization.KSerializer
import app.serial.core.ListSerializer
import app.serial.core.SerializationHelper
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable(with = ForecastSerializer::class)
@XmlSerialName("forecast")
data class Forecast(val area: List<Area>) {
    // Used when decoding: fails unless area was read.
    constructor(
        seenMask: Int,
        area: List<Area>?,
    ) : this(
        area = run {
            // Bit 0 marks area as read; for example, seenMask 0 throws a missing-field error,
            // while 1 passes.
            if (0b1 != (seenMask and 0b1)) {
                SerializationHelper.throwMissingFieldException(seenMask, 0b1, ForecastSerializer.descriptor)
            }
            area!!
        },
    )

    companion object {
        // The single entry matches the single property, so index 0 handles area through
        // AreaSerializer.
        @JvmField
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            ListSerializer<Area>(
                element = AreaSerializer,
                generationMode = 0,
            ),
        )
    }
}
