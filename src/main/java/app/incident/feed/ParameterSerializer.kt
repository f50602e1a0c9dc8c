/*
 * Converts Parameter to and from a structured encoding as two optional string elements, valueName
 * at index 0 and value at index 1. The descriptor names them and attaches the XML annotations;
 * deserialize and serialize use the same indices, and childSerializers lists both as nullable
 * strings in that order.
 */
@file:OptIn(InternalSerializationApi::class)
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
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ParameterSerializer : GeneratedSerializer<Parameter> {
    /**
     * The element count 2 must equal the number of addElement calls; the class annotation gives
     * the XML name parameter.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "au.gov.sa.safecom.calmero.data.incidentservice.model.IncidentFeedResponse.Parameter",
            ParameterSerializer,
            2,
        ).apply {
            addElement("valueName", true)
            pushAnnotation(XmlElementImpl(1))
            addElement("value", true)
            pushAnnotation(XmlElementImpl(1))
            pushClassAnnotation(XmlSerialNameImpl("parameter", 1))
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
        )

    /**
     * Locals start as null, so an element missing from the input stays null. Sequential decoding
     * reads both elements in order.
     */
    override fun deserialize(decoder: Decoder): Parameter {
        var valueName: String? = null
        var value: String? = null
        val descriptor = descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        val decodeSequentially = beginStructure.decodeSequentially()
        val localObject = String.serializer()
        if (decodeSequentially) {
            valueName = beginStructure.decodeNullableSerializableElement(descriptor, 0, localObject, null)
            value = beginStructure.decodeNullableSerializableElement(descriptor, 1, localObject, null)
        }
        else {
            // Index -1 ends the loop and anything other than 0 or 1 throws UnknownFieldException;
            // a repeated element receives its earlier value as the previous value.
            while (true) {
                val index = beginStructure.decodeElementIndex(descriptor)
                if (index == -1) break
                if (index == 0) {
                    valueName = beginStructure.decodeNullableSerializableElement(descriptor, 0, localObject, valueName)
                    continue
                }
                if (index == 1) {
                    value = beginStructure.decodeNullableSerializableElement(descriptor, 1, localObject, value)
                    continue
                }
                throw UnknownFieldException(index)
            }
        }
        beginStructure.endStructure(descriptor)
        return Parameter(valueName, value)
    }

    /**
     * Each string is written only when non-null or when the format wants defaults; Parameter(null,
     * "5") without defaults writes only element 1.
     */
    override fun serialize(encoder: Encoder, value: Parameter) {
        val descriptor = descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        val localObject = String.serializer()
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.valueName != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, localObject, value.valueName)
        }

        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || value.value != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, localObject, value.value)
        }
        beginStructure.endStructure(descriptor)
    }

    /**
     * Parameter is not generic, so this is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
