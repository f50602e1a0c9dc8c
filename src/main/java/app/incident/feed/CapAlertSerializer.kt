/*
 * Converts CapAlert to and from an alert element whose nine properties are child elements: eight
 * nullable strings at indexes 0 to 7 and a nullable Info at index 8, handled by InfoSerializer.
 * The descriptor fixes that index order, and childSerializers, both decoding paths and serialize
 * all use the same numbers. Adding or moving a property therefore means editing every one of them
 * in step. Decoding keeps null for any element that never appears, and encoding skips null
 * properties unless the format asks for defaults. A file-level suppression lets the code reference
 * kotlinx.serialization members not normally visible outside that library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.incident.feed

import kotlinx.serialization.ExperimentalSerializationApi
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
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Declared as an object, so one stateless instance serves every call. Its descriptor refers back
 * to it as generatedSerializer.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object CapAlertSerializer : GeneratedSerializer<CapAlert> {

    /**
     * elementsCount is nine and must equal the number of addElement calls below. isOptional marks
     * each element as allowed to be absent, and deserialize itself never checks for missing ones.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName =
            "au.gov.sa.safecom.calmero.data.incidentservice.model.IncidentFeedResponse.CapAlert", generatedSerializer =
        CapAlertSerializer, elementsCount = 9
    ).apply {
        // Every pushAnnotation attaches to the element added just before it, so each addElement
        // and the XmlElement(true) after it must move together. That annotation makes xmlutil
        // write the value as a child element instead of an attribute.
        addElement("identifier", isOptional = true)
        pushAnnotation(
            XmlElement(
                true
            )
        )
        addElement("sender", isOptional = true)
        pushAnnotation(
            XmlElement(
                true
            )
        )
        // sent is kept as raw text, and no date parsing happens in this serializer.
        addElement("sent", isOptional = true)
        pushAnnotation(
            XmlElement(
                true
            )
        )
        addElement("status", isOptional = true)
        pushAnnotation(
            XmlElement(
                true
            )
        )
        addElement("msgType", isOptional = true)
        pushAnnotation(
            XmlElement(
                true
            )
        )
        addElement("scope", isOptional = true)
        pushAnnotation(
            XmlElement(
                true
            )
        )
        addElement("code", isOptional = true)
        pushAnnotation(
            XmlElement(
                true
            )
        )
        // incidents is read and written as a plain string like the seven elements before it, not
        // as a nested structure.
        addElement("incidents", isOptional = true)
        pushAnnotation(
            XmlElement(
                true
            )
        )
        // info is the only structured element; its shape comes from InfoSerializer.
        addElement("info", isOptional = true)
        pushAnnotation(
            XmlElement(
                true
            )
        )
        // The class annotation sets the XML tag name to alert, separately from the serialName
        // above.
        pushClassAnnotation(
            XmlSerialName(
                "alert"
            )
        )
    }

    /**
     * Returns one nullable serializer per index, in descriptor order. The descriptor takes element
     * descriptors from this array, so a mismatch in order would describe the wrong type for an
     * element.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            InfoSerializer.nullable
        )
    }

    /**
     * Builds CapAlert from whatever elements the decoder supplies, passing all nine locals to the
     * constructor even when they stay null.
     */
    public override fun deserialize(decoder: Decoder): CapAlert {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var identifier: String? = null
        var sender: String? = null
        var sent: String? = null
        var status: String? = null
        var msgType: String? = null
        var scope: String? = null
        var code: String? = null
        var incidents: String? = null
        var info: Info? = null

        // A decoder that answers true guarantees all elements in index order, so the nine are read
        // one after another with fixed indexes 0 to 8.
        if (compositeDecoder.decodeSequentially()) {
            identifier = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                deserializer = String.serializer()
            )
            sender = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                deserializer = String.serializer()
            )
            sent = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                deserializer = String.serializer()
            )
            status = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 3,
                deserializer = String.serializer()
            )
            msgType = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 4,
                deserializer = String.serializer()
            )
            scope = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 5,
                deserializer = String.serializer()
            )
            code = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 6,
                deserializer = String.serializer()
            )
            incidents = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 7,
                deserializer = String.serializer()
            )
            // Returns null without calling InfoSerializer when the decoder reports a null marker
            // for info.
            info = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 8,
                deserializer = InfoSerializer
            ) as Info?
        } else {
            // Otherwise the decoder names each element it meets. They may come in any order and
            // some may never appear, and the loop stops only when the decoder returns DECODE_DONE.
            var done = false
            while (!done) {
                // Any index outside 0 to 8 throws UnknownFieldException rather than being skipped.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    else -> when (index) {
                        // previousValue hands over any value already read for the same index. For
                        // a string the newly decoded text wins, so with two identifier elements
                        // the second is kept.
                        0 -> identifier = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = String.serializer(),
                            previousValue = identifier
                        )
                        1 -> sender = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = String.serializer(),
                            previousValue = sender
                        )
                        2 -> sent = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = String.serializer(),
                            previousValue = sent
                        )
                        3 -> status = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = String.serializer(),
                            previousValue = status
                        )
                        4 -> msgType = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = String.serializer(),
                            previousValue = msgType
                        )
                        5 -> scope = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = String.serializer(),
                            previousValue = scope
                        )
                        6 -> code = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = String.serializer(),
                            previousValue = code
                        )
                        7 -> incidents = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = String.serializer(),
                            previousValue = incidents
                        )
                        // info passes its previous value too; whether a second info element merges
                        // with the first or replaces it depends on the format and InfoSerializer.
                        8 -> info = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = InfoSerializer,
                            previousValue = info
                        ) as Info?
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // endStructure has to run after the last element on both paths; leaving it out would keep
        // the decoder positioned inside alert.
        compositeDecoder.endStructure(descriptor)

        // Named arguments tie each local to its constructor parameter, so the order here need not
        // match the index order.
        return CapAlert(
            identifier = identifier,
            sender = sender,
            sent = sent,
            status = status,
            msgType = msgType,
            scope = scope,
            code = code,
            incidents = incidents,
            info = info
        )
    }

    /**
     * Each element is written only when it is non-null or when shouldEncodeElementDefault says the
     * format wants defaults. Skipping null is consistent with decoding, which assigns null to a
     * missing element.
     */
    public override fun serialize(encoder: Encoder, value: CapAlert) {
        val compositeEncoder = encoder.beginStructure(descriptor)

        // For example, with identifier = "A1" and sender = null, identifier is written at index 0
        // and sender is skipped. If the format asks for defaults, sender is written through
        // encodeNull instead.
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 0
            ) || value.identifier != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = String.serializer(),
                value = value.identifier
            )
        }

        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 1
            ) || value.sender != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = String.serializer(),
                value = value.sender
            )
        }

        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 2
            ) || value.sent != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = String.serializer(),
                value = value.sent
            )
        }

        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 3
            ) || value.status != null
        ) {

            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 3,
                serializer = String.serializer(),
                value = value.status
            )

        }

        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 4
            ) || value.msgType != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 4,
                serializer = String.serializer(),
                value = value.msgType
            )

        }

        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 5
            ) || value.scope != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 5,
                serializer = String.serializer(),
                value = value.scope
            )

        }

        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 6
            ) || value.code != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 6,
                serializer = String.serializer(),
                value = value.code
            )

        }

        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 7
            ) || value.incidents != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 7,
                serializer = String.serializer(),
                value = value.incidents
            )

        }

        // info is handed to InfoSerializer; a null info is written only when defaults are
        // requested.
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 8
            ) || value.info != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 8,
                serializer = InfoSerializer,
                value = value.info
            )
        }

        // endStructure closes the alert structure opened by beginStructure, and every path through
        // serialize reaches it.
        compositeEncoder.endStructure(descriptor)

    }

    /**
     * CapAlert takes no type parameters, so the array is empty.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
