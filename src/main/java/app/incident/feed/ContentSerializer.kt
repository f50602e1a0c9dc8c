/*
 * Reads and writes Content through the kotlinx.serialization structure API, field by field. The
 * descriptor declares two optional elements, type at index 0 and alert at index 1. The descriptor,
 * deserialize, serialize and childSerializers all depend on those indices matching. Decoding
 * collects both values in locals and builds the Content only after the structure is closed. Nested
 * alerts are handed to CapAlertSerializer.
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
object ContentSerializer : GeneratedSerializer<Content> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "au.gov.sa.safecom.calmero.data.incidentservice.model.IncidentFeedResponse.Content", ContentSerializer, 2
    ).apply {
        // The true flag marks each element optional, so input may omit it and the matching local
        // keeps its null.
        addElement("type", true)
        addElement("alert", true)
        // pushAnnotation attaches to the element added most recently, so only alert receives
        // XmlElementImpl(1) and type carries no element annotation.
        pushAnnotation(XmlElementImpl(1))
        pushClassAnnotation(XmlSerialNameImpl("content", 1))
    }

    /**
     * Position i must hold the serializer for element i, because the descriptor takes element
     * descriptors from this array by position.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer().nullable, CapAlertSerializer.nullable)

    override fun deserialize(decoder: Decoder): Content {
        val desc = descriptor
        val struct = decoder.beginStructure(desc)
        var type: String? = null
        var alert: CapAlert? = null

        // Sequential decoding reads every element in declaration order
        if (struct.decodeSequentially()) {
            type = struct.decodeNullableSerializableElement(desc, 0, String.serializer(), null) as String?
            alert = struct.decodeNullableSerializableElement(desc, 1, CapAlertSerializer, null) as CapAlert?
        } else {
            while (true) {
                when (val index = struct.decodeElementIndex(desc)) {
                    // The current value is passed as the previous one, so a repeated element is
                    // decoded against what was already read; an element never reported stays null.
                    0 -> type = struct.decodeNullableSerializableElement(desc, 0, String.serializer(), type) as String?
                    1 -> alert = struct.decodeNullableSerializableElement(desc, 1, CapAlertSerializer, alert) as CapAlert?
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        struct.endStructure(desc)

        return Content(type, alert)
    }

    override fun serialize(encoder: Encoder, value: Content) {
        val desc = descriptor
        val struct = encoder.beginStructure(desc)

        // A null field is written only when the format asks for defaults; for example,
        // Content(null, a) with defaults off writes alert alone.
        if (struct.shouldEncodeElementDefault(desc, 0) || value.type != null) {
            struct.encodeNullableSerializableElement(desc, 0, String.serializer(), value.type)
        }
        if (struct.shouldEncodeElementDefault(desc, 1) || value.alert != null) {
            struct.encodeNullableSerializableElement(desc, 1, CapAlertSerializer, value.alert)
        }

        struct.endStructure(desc)
    }

    /**
     * Content has no type parameters, so there is nothing to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
