/*
 * Reads and writes Area as a four-element structure: description, type and districtID as strings
 * at indices 0 to 2, and the forecast-period list at index 3. Deserialize records each element it
 * reads as a bit in a mask and hands the mask to Area's checking constructor. Serialize writes all
 * four in index order. Both directions take the list serializer from Area.childSerializers, so one
 * instance serves reading and writing.
 */
package app.valdevel.model

import kotlinx.serialization.KSerializer
import app.serial.base.UnknownFieldException
import app.serial.core.GeneratedSerialDescriptor
import app.serial.core.GeneratedSerializer
import app.serial.core.SerializationHelper
import app.serial.core.StringSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Suppress("UNCHECKED_CAST")
public object AreaSerializer : GeneratedSerializer<Area> {

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        SerializationHelper.EMPTY_SERIALIZER_ARRAY

    /**
     * Elements get their indices in the order addElement is called, and deserialize and serialize
     * hard-code those indices. Reordering or inserting an element here must be mirrored there.
     */
    override val descriptor: SerialDescriptor = GeneratedSerialDescriptor(
        serialName = "au.gov.sa.safecom.calmero.data.firedangerratingservice.model.Area",
        companion = this@AreaSerializer,
        elementsCount = 4,
    ).apply {
        addElement(
            elementName = "description",
            isOptional = false,
        )
        // Each of the three string elements receives an ElementSerialNameAnnotation, added right
        // after its addElement call.
        addElementAnnotation(
            pointer = ElementSerialNameAnnotation(),
        )
        addElement(
            elementName = "type",
            isOptional = false,
        )
        addElementAnnotation(
            pointer = ElementSerialNameAnnotation(),
        )
        addElement(
            elementName = "districtID",
            isOptional = false,
        )
        addElementAnnotation(
            pointer = ElementSerialNameAnnotation(),
        )
        addElement(
            elementName = "forecastPeriod",
            isOptional = false,
        )
        addElementAnnotation(
            pointer = XmlElementImpl(
                0,
            ),
        )
        // Class-level annotation naming the whole structure "area", matching the XmlSerialName value on
        // Area.
        addClassAnnotation(
            pointer = XmlSerialNameImpl(
                "area",
                0,
            ),
        )
    }

    /**
     * One serializer per element, in index order. Slot 3 reuses the list serializer from Area's
     * companion; that slot is set in its array literal, so the !! holds.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer,
        Area.childSerializers[3]!!,
    )

    override fun deserialize(decoder: Decoder): Area {
        val descriptor: SerialDescriptor = descriptor
        // Only slot 3 of this array is used; the string elements are read with decodeStringElement
        // instead.
        val serializers = Area.childSerializers

        // Bit n is set once element n has been read, so a complete read ends with 0b1111 (15), the
        // value Area's constructor compares against.
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: List<ForecastPeriod>? = null

        with(decoder.beginStructure(descriptor = descriptor)) {
            // In sequential mode the decoder supplies the elements in index order, so all four are
            // read without asking for indices.
            if (decodeSequentially()) {
                local0 = decodeStringElement(
                    descriptor = descriptor,
                    index = 0,
                )
                bitMask0 = bitMask0 or 0b0001
                local1 = decodeStringElement(
                    descriptor = descriptor,
                    index = 1,
                )
                bitMask0 = bitMask0 or 0b0010
                local2 = decodeStringElement(
                    descriptor = descriptor,
                    index = 2,
                )
                bitMask0 = bitMask0 or 0b0000_0100
                local3 = decodeSerializableElement(
                    descriptor = descriptor,
                    index = 3,
                    deserializer = serializers[3] as KSerializer<List<ForecastPeriod>>,
                )
                bitMask0 = bitMask0 or 0b0000_1000
            } else {
                // Otherwise the decoder names each element as it finds it. Elements may come in
                // any order or be absent, and an absent element leaves its bit clear.
                loop@ while (true) {
                    // -1 is the decoder's end-of-structure value; any index other than 0 to 3
                    // throws UnknownFieldException.
                    when (val index: Int = decodeElementIndex(descriptor = descriptor)) {
                        -1 -> break@loop
                        0 -> {
                            local0 = decodeStringElement(
                                descriptor = descriptor,
                                index = 0,
                            )
                            bitMask0 = bitMask0 or 0b0001
                        }
                        1 -> {
                            local1 = decodeStringElement(
                                descriptor = descriptor,
                                index = 1,
                            )
                            bitMask0 = bitMask0 or 0b0010
                        }
                        2 -> {
                            local2 = decodeStringElement(
                                descriptor = descriptor,
                                index = 2,
                            )
                            bitMask0 = bitMask0 or 0b0000_0100
                        }
                        3 -> {
                            // The list read so far is passed as previousValue, so the deserializer
                            // may build on it if forecastPeriod repeats. A repeated string element
                            // simply overwrites the earlier one.
                            local3 = decodeSerializableElement(
                                descriptor = descriptor,
                                index = 3,
                                deserializer = serializers[3] as KSerializer<List<ForecastPeriod>>,
                                previousValue = local3,
                            )
                            bitMask0 = bitMask0 or 0b0000_1000
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // Closes the structure before Area is built, so a missing-field failure is raised only
            // after the whole element was consumed.
            endStructure(descriptor = descriptor)
        }

        // Missing elements arrive here as nulls with clear bits. For example, input lacking type
        // gives mask 0b1101 (13), which fails Area's check.
        return Area(
            seenMask = bitMask0,
            description = local0,
            type = local1,
            districtID = local2,
            forecastPeriod = local3,
        )
    }

    /**
     * All four elements are written in index order, since none is optional.
     */
    override fun serialize(encoder: Encoder, value: Area) {
        val descriptor: SerialDescriptor = descriptor
        val serializers = Area.childSerializers

        with(encoder.beginStructure(descriptor = descriptor)) {
            encodeStringElement(
                descriptor = descriptor,
                index = 0,
                value = value.description,
            )
            encodeStringElement(
                descriptor = descriptor,
                index = 1,
                value = value.type,
            )
            encodeStringElement(
                descriptor = descriptor,
                index = 2,
                value = value.districtID,
            )
            encodeSerializableElement(
                descriptor = descriptor,
                index = 3,
                serializer = serializers[3] as KSerializer<List<ForecastPeriod>>,
                value = value.forecastPeriod,
            )
            // Closes the structure opened above so the encoder can finish the area.
            endStructure(descriptor = descriptor)
        }
    }
}
