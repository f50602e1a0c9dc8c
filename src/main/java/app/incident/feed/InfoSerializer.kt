/*
 * Converts Info to and from a structured encoding through a fixed table of 17 element indices, one
 * per property, in constructor order. The descriptor names each element and marks it optional.
 * deserialize, serialize and childSerializers all address elements by those same indices. Strings
 * go through String.serializer, eventCode and area through EventCodeSerializer and AreaSerializer,
 * and parameters through the list serializer taken from slot 13 of Info.childSerializers. Every
 * element is nullable and optional, so a missing element decodes to null, and a null property is
 * left out on output unless the format asks for defaults.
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

object InfoSerializer : GeneratedSerializer<Info> {
    /**
     * The third argument, 17, is the element count and must equal the number of addElement calls
     * below. The serial name string passed here is what formats see as the type name, and it is
     * kept as written.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "au.gov.sa.safecom.calmero.data.incidentservice.model.IncidentFeedResponse.Info",
            InfoSerializer,
            17,
        ).apply {
            // addElement(name, true) registers the element as optional, so a decoder may skip it
            // without error. Each following pushAnnotation attaches to the element added just
            // before it, so the pairs must stay in this order. Their order fixes indices 0 to 16
            // used throughout this object.
            addElement("language", true)
            pushAnnotation(XmlElementImpl(1))
            addElement("category", true)
            pushAnnotation(XmlElementImpl(1))
            addElement("event", true)
            pushAnnotation(XmlElementImpl(1))
            addElement("responseType", true)
            pushAnnotation(XmlElementImpl(1))
            addElement("urgency", true)
            pushAnnotation(XmlElementImpl(1))
            addElement("severity", true)
            pushAnnotation(XmlElementImpl(1))
            addElement("certainty", true)
            pushAnnotation(XmlElementImpl(1))
            addElement("eventCode", true)
            pushAnnotation(XmlElementImpl(1))
            addElement("senderName", true)
            pushAnnotation(XmlElementImpl(1))
            addElement("headline", true)
            pushAnnotation(XmlElementImpl(1))
            addElement("description", true)
            pushAnnotation(XmlElementImpl(1))
            addElement("instruction", true)
            pushAnnotation(XmlElementImpl(1))
            addElement("web", true)
            pushAnnotation(XmlElementImpl(1))
            addElement("parameters", true)
            pushAnnotation(XmlElementImpl(1))
            addElement("area", true)
            pushAnnotation(XmlElementImpl(1))
            addElement("effective", true)
            pushAnnotation(XmlElementImpl(1))
            addElement("expires", true)
            pushAnnotation(XmlElementImpl(1))
            // pushClassAnnotation applies to the whole descriptor rather than to an element,
            // giving the type the XML name info, the same name Info declares.
            pushClassAnnotation(XmlSerialNameImpl("info", 1))
        }

    /**
     * Returns one serializer per element, in descriptor index order, each wrapped with nullable to
     * match the nullable properties. The array must list 17 entries whose positions line up with
     * the addElement calls, or a format that inspects children would pair names with the wrong
     * serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only slot 13 of the shared table is used; its other entries are null and are not read
        // here.
        val childSerializers = Info.childSerializers
        @Suppress("UNCHECKED_CAST")
        val parametersSerializer = childSerializers[13] as KSerializer<List<Parameter>>
        // One String serializer instance serves all fifteen string elements.
        val serializer: KSerializer<String> = String.serializer()
        return arrayOf(
            serializer.nullable,
            serializer.nullable,
            serializer.nullable,
            serializer.nullable,
            serializer.nullable,
            serializer.nullable,
            serializer.nullable,
            EventCodeSerializer.nullable,
            serializer.nullable,
            serializer.nullable,
            serializer.nullable,
            serializer.nullable,
            serializer.nullable,
            parametersSerializer.nullable,
            AreaSerializer.nullable,
            serializer.nullable,
            serializer.nullable,
        )
    }

    /**
     * Builds an Info by opening the structure, filling 17 local variables, closing the structure,
     * and passing the locals to the constructor by position. Every local starts as null, so an
     * element the input never mentions ends up null, which matches the property defaults.
     */
    override fun deserialize(decoder: Decoder): Info {
        val descriptor = descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        val childSerializers = Info.childSerializers
        @Suppress("UNCHECKED_CAST")
        val parametersSerializer = childSerializers[13] as KSerializer<List<Parameter>>
        // When the decoder says it decodes sequentially, it promises every element in index order,
        // so each is read once with no index lookup and null as the previous value. Otherwise the
        // loop below asks for indices one at a time.
        val decodeSequentially = beginStructure.decodeSequentially()
        val stringSerializer = String.serializer()
        var language: String? = null
        var category: String? = null
        var event: String? = null
        var responseType: String? = null
        var urgency: String? = null
        var severity: String? = null
        var certainty: String? = null
        var eventCode: EventCode? = null
        var senderName: String? = null
        var headline: String? = null
        var description: String? = null
        var instruction: String? = null
        var web: String? = null
        var parameters: List<Parameter>? = null
        var area: Area? = null
        var effective: String? = null
        var expires: String? = null
        // In the sequential branch the calls must stay in index order 0 to 16, since the decoder
        // hands values out in that order regardless of the index argument's meaning to the reader.
        if (decodeSequentially) {
            language = beginStructure.decodeNullableSerializableElement(
                descriptor, 0, stringSerializer, null
            )
            category = beginStructure.decodeNullableSerializableElement(
                descriptor, 1, stringSerializer, null
            )
            event = beginStructure.decodeNullableSerializableElement(
                descriptor, 2, stringSerializer, null
            )
            responseType = beginStructure.decodeNullableSerializableElement(
                descriptor, 3, stringSerializer, null
            )
            urgency = beginStructure.decodeNullableSerializableElement(
                descriptor, 4, stringSerializer, null
            )
            severity = beginStructure.decodeNullableSerializableElement(
                descriptor, 5, stringSerializer, null
            )
            certainty = beginStructure.decodeNullableSerializableElement(
                descriptor, 6, stringSerializer, null
            )
            eventCode = beginStructure.decodeNullableSerializableElement(
                descriptor, 7, EventCodeSerializer, null
            )
            senderName = beginStructure.decodeNullableSerializableElement(
                descriptor, 8, stringSerializer, null
            )
            headline = beginStructure.decodeNullableSerializableElement(
                descriptor, 9, stringSerializer, null
            )
            description = beginStructure.decodeNullableSerializableElement(
                descriptor, 10, stringSerializer, null
            )
            instruction = beginStructure.decodeNullableSerializableElement(
                descriptor, 11, stringSerializer, null
            )
            web = beginStructure.decodeNullableSerializableElement(
                descriptor, 12, stringSerializer, null
            )
            // Element 13 uses the list serializer built from ParameterSerializer, so each child
            // decodes as a Parameter and the whole list may still be null.
            parameters = beginStructure.decodeNullableSerializableElement(
                descriptor, 13, parametersSerializer, null
            )
            area = beginStructure.decodeNullableSerializableElement(
                descriptor, 14, AreaSerializer, null
            )
            effective = beginStructure.decodeNullableSerializableElement(
                descriptor, 15, stringSerializer, null
            )
            expires = beginStructure.decodeNullableSerializableElement(
                descriptor, 16, stringSerializer, null
            )
        } else {
            // The decoder yields element indices in whatever order the input has them. An index of
            // -1 means no more elements and ends the loop; any index outside 0 to 16 raises
            // UnknownFieldException. For example, input holding only headline and expires gives
            // indices 9, 16, then -1, leaving the other fifteen locals null.
            var reading = true
            while (reading) {
                val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
                when (decodeElementIndex) {
                    0 -> {
                        // The current value is passed as the previous value, so if an element
                        // appears twice the decoder receives the earlier result and the variable
                        // holds whatever the second decode returns.
                        language = beginStructure.decodeNullableSerializableElement(
                            descriptor, 0, stringSerializer, language
                        )
                    }
                    1 -> {
                        category = beginStructure.decodeNullableSerializableElement(
                            descriptor, 1, stringSerializer, category
                        )
                    }
                    2 -> {
                        event = beginStructure.decodeNullableSerializableElement(
                            descriptor, 2, stringSerializer, event
                        )
                    }
                    3 -> {
                        responseType = beginStructure.decodeNullableSerializableElement(
                            descriptor, 3, stringSerializer, responseType
                        )
                    }
                    4 -> {
                        urgency = beginStructure.decodeNullableSerializableElement(
                            descriptor, 4, stringSerializer, urgency
                        )
                    }
                    5 -> {
                        severity = beginStructure.decodeNullableSerializableElement(
                            descriptor, 5, stringSerializer, severity
                        )
                    }
                    6 -> {
                        certainty = beginStructure.decodeNullableSerializableElement(
                            descriptor, 6, stringSerializer, certainty
                        )
                    }
                    7 -> {
                        eventCode = beginStructure.decodeNullableSerializableElement(
                            descriptor, 7, EventCodeSerializer, eventCode
                        )
                    }
                    8 -> {
                        senderName = beginStructure.decodeNullableSerializableElement(
                            descriptor, 8, stringSerializer, senderName
                        )
                    }
                    9 -> {
                        headline = beginStructure.decodeNullableSerializableElement(
                            descriptor, 9, stringSerializer, headline
                        )
                    }
                    10 -> {
                        description = beginStructure.decodeNullableSerializableElement(
                            descriptor, 10, stringSerializer, description
                        )
                    }
                    11 -> {
                        instruction = beginStructure.decodeNullableSerializableElement(
                            descriptor, 11, stringSerializer, instruction
                        )
                    }
                    12 -> {
                        web = beginStructure.decodeNullableSerializableElement(
                            descriptor, 12, stringSerializer, web
                        )
                    }
                    // For a repeated parameters element, handing over the list already read lets
                    // the list serializer build on it instead of starting from empty.
                    13 -> {
                        parameters = beginStructure.decodeNullableSerializableElement(
                            descriptor, 13, parametersSerializer, parameters
                        )
                    }
                    14 -> {
                        area = beginStructure.decodeNullableSerializableElement(
                            descriptor, 14, AreaSerializer, area
                        )
                    }
                    15 -> {
                        effective = beginStructure.decodeNullableSerializableElement(
                            descriptor, 15, stringSerializer, effective
                        )
                    }
                    16 -> {
                        expires = beginStructure.decodeNullableSerializableElement(
                            descriptor, 16, stringSerializer, expires
                        )
                    }
                    -1 -> reading = false
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        // endStructure must run after every element has been read; skipping it would leave the
        // decoder positioned inside this structure for whatever reads next.
        beginStructure.endStructure(descriptor)
        // Arguments are positional, so their order must match the Info constructor exactly.
        return Info(
            language,
            category,
            event,
            responseType,
            urgency,
            severity,
            certainty,
            eventCode,
            senderName,
            headline,
            description,
            instruction,
            web,
            parameters,
            area,
            effective,
            expires
        )
    }

    /**
     * Writes each property as element 0 to 16 in index order between beginStructure and
     * endStructure. A property is written when it is non-null or when shouldEncodeElementDefault
     * reports that the format wants default values; null is the default for every property here.
     */
    override fun serialize(encoder: Encoder, value: Info) {
        val descriptor = descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        val stringSerializer = String.serializer()
        // Example: for Info(headline = "x") with a format that does not encode defaults, only
        // element 9 passes its check and is written; the other sixteen are skipped. With defaults
        // enabled, all 17 are written, nulls included.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.language != null) {
            beginStructure.encodeNullableSerializableElement(
                descriptor, 0, stringSerializer, value.language
            )
        }

        if (beginStructure.shouldEncodeElementDefault(descriptor, 1)
            || value.category != null
        ) {
            beginStructure.encodeNullableSerializableElement(
                descriptor, 1, stringSerializer, value.category
            )
        }

        if (beginStructure.shouldEncodeElementDefault(descriptor, 2)
            || value.event != null
        ) {
            beginStructure.encodeNullableSerializableElement(
                descriptor, 2, stringSerializer, value.event
            )
        }

        if (beginStructure.shouldEncodeElementDefault(descriptor, 3)
            || value.responseType != null
        ) {
            beginStructure.encodeNullableSerializableElement(
                descriptor, 3, stringSerializer, value.responseType
            )
        }

        if (beginStructure.shouldEncodeElementDefault(descriptor, 4)
            || value.urgency != null
        ) {
            beginStructure.encodeNullableSerializableElement(
                descriptor, 4, stringSerializer, value.urgency
            )
        }

        if (beginStructure.shouldEncodeElementDefault(descriptor, 5)
            || value.severity != null
        ) {
            beginStructure.encodeNullableSerializableElement(
                descriptor, 5, stringSerializer, value.severity
            )
        }

        if (beginStructure.shouldEncodeElementDefault(descriptor, 6)
            || value.certainty != null
        ) {
            beginStructure.encodeNullableSerializableElement(
                descriptor, 6, stringSerializer, value.certainty
            )
        }

        if (beginStructure.shouldEncodeElementDefault(descriptor, 7)
            || value.eventCode != null
        ) {
            beginStructure.encodeNullableSerializableElement(
                descriptor, 7, EventCodeSerializer, value.eventCode
            )
        }

        if (beginStructure.shouldEncodeElementDefault(descriptor, 8)
            || value.senderName != null
        ) {
            beginStructure.encodeNullableSerializableElement(
                descriptor, 8, stringSerializer, value.senderName
            )
        }

        if (beginStructure.shouldEncodeElementDefault(descriptor, 9)
            || value.headline != null
        ) {
            beginStructure.encodeNullableSerializableElement(
                descriptor, 9, stringSerializer, value.headline
            )
        }

        if (beginStructure.shouldEncodeElementDefault(descriptor, 10)
            || value.description != null
        ) {
            beginStructure.encodeNullableSerializableElement(
                descriptor, 10, stringSerializer, value.description
            )
        }

        if (beginStructure.shouldEncodeElementDefault(descriptor, 11)
            || value.instruction != null
        ) {
            beginStructure.encodeNullableSerializableElement(
                descriptor, 11, stringSerializer, value.instruction
            )
        }

        if (beginStructure.shouldEncodeElementDefault(descriptor, 12)
            || value.web != null
        ) {
            beginStructure.encodeNullableSerializableElement(
                descriptor, 12, stringSerializer, value.web
            )
        }

        if (beginStructure.shouldEncodeElementDefault(descriptor, 13)
            || value.parameters != null
        ) {
            // The serializer is taken from Info.childSerializers slot 13 on each call rather than
            // from a local, and the cast relies on that slot holding
            // ListSerializer(ParameterSerializer).
            @Suppress("UNCHECKED_CAST")
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                13,
                Info.childSerializers[13] as KSerializer<List<Parameter>>,
                value.parameters
            )
        }

        // Area goes through AreaSerializer wrapped by the nullable-element call, so a null area is
        // written as a null element when defaults are encoded.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 14)
            || value.area != null
        ) {
            beginStructure.encodeNullableSerializableElement(
                descriptor,
                14,
                AreaSerializer,
                value.area
            )
        }

        if (beginStructure.shouldEncodeElementDefault(descriptor, 15)
            || value.effective != null
        ) {
            beginStructure.encodeNullableSerializableElement(
                descriptor, 15, stringSerializer, value.effective
            )
        }

        if (beginStructure.shouldEncodeElementDefault(descriptor, 16)
            || value.expires != null
        ) {
            beginStructure.encodeNullableSerializableElement(
                descriptor, 16, stringSerializer, value.expires
            )
        }
        // Closes the structure only after all 17 checks have run, so output always follows index
        // order.
        beginStructure.endStructure(descriptor)
    }

    /**
     * Info has no type parameters, so there are no argument serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
