/*
 * Maps Geocode onto an encoded structure with optional string elements valueName at index 0 and
 * value at index 1. The descriptor, childSerializers, deserialize and serialize must agree on
 * those two indices. Decoding reads the elements either in declaration order or as the decoder
 * announces them, then builds the Geocode. Encoding writes each field that is set, or every field
 * when the format encodes defaults.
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
object GeocodeSerializer : GeneratedSerializer<Geocode> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "au.gov.sa.safecom.calmero.data.incidentservice.model.IncidentFeedResponse.Geocode", GeocodeSerializer, 2
    ).apply {
        addElement("valueName", true)
        pushAnnotation(XmlElementImpl(1))
        addElement("value", true)
        pushAnnotation(XmlElementImpl(1))
        // Tags the whole structure with XmlSerialNameImpl after both element annotations are in
        // place.
        pushClassAnnotation(XmlSerialNameImpl("geocode", 1))
    }

    /**
     * Both slots are nullable string serializers, one for each descriptor element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): Geocode {
        val desc = descriptor
        val struct = decoder.beginStructure(desc)
        var valueName: String? = null
        var value: String? = null

        // Sequential decoding reads every element in declaration order
        if (struct.decodeSequentially()) {
            valueName = struct.decodeNullableSerializableElement(desc, 0, String.serializer(), null) as String?
            value = struct.decodeNullableSerializableElement(desc, 1, String.serializer(), null) as String?
        } else {
            // The loop ends on DECODE_DONE; any index other than 0, 1 or DECODE_DONE throws
            // UnknownFieldException.
            while (true) {
                when (val index = struct.decodeElementIndex(desc)) {
                    0 -> valueName =
                        struct.decodeNullableSerializableElement(desc, 0, String.serializer(), valueName) as String?
                    1 -> value =
                        struct.decodeNullableSerializableElement(desc, 1, String.serializer(), value) as String?
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Closes the structure before construction, keeping begin and end paired on the decoder.
        struct.endStructure(desc)

        return Geocode(valueName,value)
    }

    override fun serialize(encoder: Encoder, value: Geocode) {
        val desc = descriptor
        val struct = encoder.beginStructure(desc)

        if (struct.shouldEncodeElementDefault(desc, 0) || value.valueName != null) {
            struct.encodeNullableSerializableElement(desc, 0, String.serializer(), value.valueName)
        }
        // When value is null and defaults are off, nothing is written for index 1.
        if (struct.shouldEncodeElementDefault(desc, 1) || value.value != null) {
            struct.encodeNullableSerializableElement(desc, 1, String.serializer(), value.value)
        }

        struct.endStructure(desc)
    }

    /**
     * Geocode has no type parameters, so no serializers are returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
