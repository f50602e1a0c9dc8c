/*
 * Reads and writes ValdeVelRatingResponse as a four-element structure: updated, id and title
 * strings at indices 0 to 2, and the nested Forecast at index 3, handled by ForecastSerializer.
 * The descriptor assigns those indices, the XML element markers and the serial names ID and Title.
 * Deserialize notes each element read in a four-bit mask and hands it to the response's checking
 * constructor, and serialize writes the four elements in order. Unlike Area, the nested serializer
 * is referenced directly rather than through a companion array.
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
public object ValdeVelRatingResponseSerializer : GeneratedSerializer<ValdeVelRatingResponse> {

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        SerializationHelper.EMPTY_SERIALIZER_ARRAY

    /**
     * addElement order fixes indices 0 to 3. The decode and encode code below relies on them, so
     * any change here must be made there too.
     */
    override val descriptor: SerialDescriptor = GeneratedSerialDescriptor(
        serialName = "au.gov.sa.safecom.calmero.data.firedangerratingservice.model.ValdeVelRatingResponse",
        companion = this@ValdeVelRatingResponseSerializer,
        elementsCount = 4,
    ).apply {
        addElement(
            elementName = "updated",
            isOptional = false,
        )
        addElementAnnotation(
            pointer = XmlElementImpl(
                0,
            ),
        )
        addElement(
            elementName = "id",
            isOptional = false,
        )
        addElementAnnotation(
            pointer = XmlElementImpl(
                0,
            ),
        )
        // id gets two annotations: the element marker and a serial name. XML formats that honor
        // the serial name use ID, while the element name stays id.
        addElementAnnotation(
            pointer = XmlSerialNameImpl(
                "ID",
                0,
            ),
        )
        addElement(
            elementName = "title",
            isOptional = false,
        )
        addElementAnnotation(
            pointer = XmlElementImpl(
                0,
            ),
        )
        // title follows the same pattern with the XML name Title; updated and forecast keep their
        // element names.
        addElementAnnotation(
            pointer = XmlSerialNameImpl(
                "Title",
                0,
            ),
        )
        addElement(
            elementName = "forecast",
            isOptional = false,
        )
        addElementAnnotation(
            pointer = XmlElementImpl(
                0,
            ),
        )
        // Class-level name "product", matching the XmlSerialName value on ValdeVelRatingResponse.
        addClassAnnotation(
            pointer = XmlSerialNameImpl(
                "product",
                0,
            ),
        )
    }

    /**
     * Index order again; the element at 3 uses ForecastSerializer, the same object deserialize and
     * serialize call.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer,
        ForecastSerializer,
    )

    override fun deserialize(decoder: Decoder): ValdeVelRatingResponse {
        val descriptor: SerialDescriptor = descriptor

        // A complete response sets bits 0 through 3, giving 0b1111 (15); each missing element
        // leaves its bit clear.
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: Forecast? = null

        with(decoder.beginStructure(descriptor = descriptor)) {
            // In sequential mode the decoder delivers all four elements in index order, so no
            // index is requested.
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
                // The nested forecast is decoded by ForecastSerializer, which opens and closes its
                // own structure.
                local3 = decodeSerializableElement(
                    descriptor = descriptor,
                    index = 3,
                    deserializer = ForecastSerializer,
                )
                bitMask0 = bitMask0 or 0b0000_1000
            } else {
                // Otherwise elements arrive in the decoder's order until -1. A duplicate string
                // overwrites the earlier one, and any index beyond 3 throws UnknownFieldException.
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
                            local3 = decodeSerializableElement(
                                descriptor = descriptor,
                                index = 3,
                                deserializer = ForecastSerializer,
                                previousValue = local3,
                            )
                            bitMask0 = bitMask0 or 0b0000_1000
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // The structure is closed before the constructor's mask check, so a missing element is
            // reported only after the whole product element was consumed.
            endStructure(descriptor = descriptor)
        }

        // For example, input without id yields mask 0b1101 (13), which the constructor rejects
        // before dereferencing any null.
        return ValdeVelRatingResponse(
            seenMask = bitMask0,
            updated = local0,
            id = local1,
            title = local2,
            forecast = local3,
        )
    }

    /**
     * Writes every element in index order, then closes the structure.
     */
    override fun serialize(encoder: Encoder, value: ValdeVelRatingResponse) {
        val descriptor: SerialDescriptor = descriptor

        with(encoder.beginStructure(descriptor = descriptor)) {
            encodeStringElement(
                descriptor = descriptor,
                index = 0,
                value = value.updated,
            )
            encodeStringElement(
                descriptor = descriptor,
                index = 1,
                value = value.id,
            )
            encodeStringElement(
                descriptor = descriptor,
                index = 2,
                value = value.title,
            )
            // The nested Forecast is written as its own structure by ForecastSerializer.
            encodeSerializableElement(
                descriptor = descriptor,
                index = 3,
                serializer = ForecastSerializer,
                value = value.forecast,
            )
            endStructure(descriptor = descriptor)
        }
    }
}
