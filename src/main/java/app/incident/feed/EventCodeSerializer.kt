/*
 * Encodes and decodes EventCode as two optional string elements, valueName at index 0 and value at
 * index 1. The descriptor fixes those indices, and childSerializers supplies one nullable string
 * serializer per index. deserialize and serialize address elements by the same numbers. Decoding
 * accepts the elements either in sequence or in the order the decoder reports them, and any
 * element that is missing stays null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.incident.feed

import app.valdevel.model.XmlElementImpl
import app.valdevel.model.XmlSerialNameImpl
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object EventCodeSerializer : GeneratedSerializer<EventCode> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "au.gov.sa.safecom.calmero.data.incidentservice.model.IncidentFeedResponse.EventCode", EventCodeSerializer, 2
    ).apply {
        // The optional flag lets either element be absent; each one gets XmlElementImpl(1) through
        // the pushAnnotation directly after its addElement.
        addElement("valueName", true)
        pushAnnotation(XmlElementImpl(1))
        addElement("value", true)
        pushAnnotation(XmlElementImpl(1))
        pushClassAnnotation(XmlSerialNameImpl("eventCode", 1))
    }

    /**
     * The order must follow the descriptor: slot 0 is for valueName and slot 1 is for value.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable
    )

    /**
     * The work is done in locals, and the EventCode is constructed only after endStructure, so a
     * thrown UnknownFieldException produces no partial object.
     */
    override fun deserialize(decoder: Decoder): EventCode {
        val desc = descriptor
        val struct = decoder.beginStructure(desc)
        var valueName: String? = null
        var value: String? = null

        // Sequential decoding reads every element in declaration order
        if (struct.decodeSequentially()) {
            valueName = struct.decodeNullableSerializableElement(desc, 0, String.serializer(), null) as String?
            value = struct.decodeNullableSerializableElement(desc, 1, String.serializer(), null) as String?
        } else {
            while (true) {
                when (val index = struct.decodeElementIndex(desc)) {
                    // If valueName is reported twice, the second read is assigned over the first,
                    // with the earlier result passed in as the previous value.
                    0 -> valueName =
                        struct.decodeNullableSerializableElement(desc, 0, String.serializer(), valueName) as String?
                    1 -> value =
                        struct.decodeNullableSerializableElement(desc, 1, String.serializer(), value) as String?
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        struct.endStructure(desc)

        // Elements that never appeared keep their initial null; for example, input with only value
        // gives EventCode(null, value).
        return EventCode(valueName,value)
    }

    override fun serialize(encoder: Encoder, value: EventCode) {
        val desc = descriptor
        val struct = encoder.beginStructure(desc)

        // Each element is emitted only if it is non-null or the format encodes defaults;
        // EventCode(null, "x") with defaults off writes value alone.
        if (struct.shouldEncodeElementDefault(desc, 0) || value.valueName != null) {
            struct.encodeNullableSerializableElement(desc, 0, String.serializer(), value.valueName)
        }
        if (struct.shouldEncodeElementDefault(desc, 1) || value.value != null) {
            struct.encodeNullableSerializableElement(desc, 1, String.serializer(), value.value)
        }

        struct.endStructure(desc)
    }

    /**
     * EventCode is not generic, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
