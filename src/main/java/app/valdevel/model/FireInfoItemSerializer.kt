/*
 * Reads and writes FireInfoItem as two elements: type at index 0 and the nullable value at index
 * 1. Deserialize marks each element it reads in a two-bit mask and passes the mask to
 * FireInfoItem's checking constructor. Serialize writes both elements, sending value through the
 * nullable path so a null is written as null rather than skipped.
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
import app.serial.helpers.SerializerHelpers

@Suppress("UNCHECKED_CAST")
public object FireInfoItemSerializer : GeneratedSerializer<FireInfoItem> {

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        SerializationHelper.EMPTY_SERIALIZER_ARRAY

    /**
     * addElement order fixes indices 0 and 1, which deserialize and serialize hard-code.
     */
    override val descriptor: SerialDescriptor = GeneratedSerialDescriptor(
        serialName = "au.gov.sa.safecom.calmero.data.firedangerratingservice.model.FireInfoItem",
        companion = this@FireInfoItemSerializer,
        elementsCount = 2,
    ).apply {
        addElement(
            elementName = "type",
            isOptional = false,
        )
        addElementAnnotation(
            pointer = ElementSerialNameAnnotation(),
        )
        addElement(
            elementName = "value",
            isOptional = false,
        )
        addElementAnnotation(
            pointer = XmlValueImpl(
                0,
            ),
        )
        addClassAnnotation(
            pointer = XmlSerialNameImpl(
                "text",
                0,
            ),
        )
    }

    /**
     * The nullable wrapper matches value's String? type. The decode and encode calls below pass
     * StringSerializer itself and leave null handling to the nullable element calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        SerializerHelpers.makeNullable(StringSerializer),
    )

    override fun deserialize(decoder: Decoder): FireInfoItem {
        val descriptor: SerialDescriptor = descriptor

        // A full read yields 0b11 (3); a missing value element yields 0b01, which the constructor
        // rejects.
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null

        with(decoder.beginStructure(descriptor = descriptor)) {
            // A sequential decoder delivers both elements in order, so no index lookup is needed.
            if (decodeSequentially()) {
                local0 = decodeStringElement(
                    descriptor = descriptor,
                    index = 0,
                )
                bitMask0 = bitMask0 or 0b0001
                // The nullable element call checks for null itself before StringSerializer is
                // used, so a null value decodes without reaching it.
                local1 = decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 1,
                    deserializer = StringSerializer,
                )
                bitMask0 = bitMask0 or 0b0010
            } else {
                // Index-driven path: -1 ends the loop, and any index other than 0 or 1 throws
                // UnknownFieldException.
                loop@ while (true) {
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
                            local1 = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 1,
                                deserializer = StringSerializer,
                                previousValue = local1,
                            )
                            // Bit 1 is set even when the decoded value is null, because the mask
                            // tracks presence, not content.
                            bitMask0 = bitMask0 or 0b0010
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // The structure is closed before construction, so a missing-field failure comes only
            // after the whole element was consumed.
            endStructure(descriptor = descriptor)
        }

        return FireInfoItem(
            type = local0,
            seenMask = bitMask0,
            value = local1,
        )
    }

    override fun serialize(encoder: Encoder, value: FireInfoItem) {
        val descriptor: SerialDescriptor = descriptor

        with(encoder.beginStructure(descriptor = descriptor)) {
            encodeStringElement(
                descriptor = descriptor,
                index = 0,
                value = value.type,
            )
            // A null value is handed to the encoder as null rather than omitted.
            encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = StringSerializer,
                value = value.value,
            )
            endStructure(descriptor = descriptor)
        }
    }
}
