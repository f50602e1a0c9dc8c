/*
 * Reads and writes Forecast as a single element, the list of areas at index 0, through the
 * serializer stored at Forecast.childSerializers[0]. Deserialize records whether that element was
 * read in a one-bit mask and passes the mask and the list to Forecast's constructor. Serialize
 * writes the list.
 */
package app.valdevel.model

import kotlinx.serialization.KSerializer
import app.serial.base.UnknownFieldException
import app.serial.core.GeneratedSerialDescriptor
import app.serial.core.GeneratedSerializer
import app.serial.core.SerializationHelper
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Suppress("UNCHECKED_CAST")
public object ForecastSerializer : GeneratedSerializer<Forecast> {

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        SerializationHelper.EMPTY_SERIALIZER_ARRAY

    /**
     * The lone element "area" gets index 0, and the structure carries the class-level XML name
     * forecast.
     */
    override val descriptor: SerialDescriptor = GeneratedSerialDescriptor(
        serialName = "au.gov.sa.safecom.calmero.data.firedangerratingservice.model.Forecast",
        companion = this@ForecastSerializer,
        elementsCount = 1,
    ).apply {
        addElement(
            elementName = "area",
            isOptional = false,
        )
        addElementAnnotation(
            pointer = XmlElementImpl(
                0,
            ),
        )
        addClassAnnotation(
            pointer = XmlSerialNameImpl(
                "forecast",
                0,
            ),
        )
    }

    /**
     * Taken from Forecast's companion, so this method and both directions share one list
     * serializer. The !! requires that slot to be set.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Forecast.childSerializers[0]!!,
    )

    override fun deserialize(decoder: Decoder): Forecast {
        val descriptor: SerialDescriptor = descriptor
        val serializers = Forecast.childSerializers

        // Bit 0 is the only bit: it is 1 after the area list is read, and 0 if the input had no
        // such element.
        var bitMask0 = 0
        var local0: List<Area>? = null

        with(decoder.beginStructure(descriptor = descriptor)) {
            // With sequential decoding the single element is read directly at index 0.
            if (decodeSequentially()) {
                local0 = decodeSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    deserializer = serializers[0] as KSerializer<List<Area>>,
                )
                bitMask0 = bitMask0 or 0b1
            } else {
                // -1 ends the loop, and any index but 0 throws UnknownFieldException. A repeated
                // area element is decoded with the list read so far passed as previousValue.
                loop@ while (true) {
                    when (val index: Int = decodeElementIndex(descriptor = descriptor)) {
                        -1 -> break@loop
                        0 -> {
                            local0 = decodeSerializableElement(
                                descriptor = descriptor,
                                index = 0,
                                deserializer = serializers[0] as KSerializer<List<Area>>,
                                previousValue = local0,
                            )
                            bitMask0 = bitMask0 or 0b1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // Closes the structure before Forecast is built from the collected values.
            endStructure(descriptor = descriptor)
        }

        // The mask goes to Forecast's two-argument constructor, together with a list that is null
        // when the element was absent.
        return Forecast(
            bitMask0,
            local0,
        )
    }

    override fun serialize(encoder: Encoder, value: Forecast) {
        val descriptor: SerialDescriptor = descriptor
        val serializers = Forecast.childSerializers

        with(encoder.beginStructure(descriptor = descriptor)) {
            // Writes value.area through the same list serializer used for reading.
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = serializers[0] as KSerializer<List<Area>>,
                value = value.area,
            )
            endStructure(descriptor = descriptor)
        }
    }
}
