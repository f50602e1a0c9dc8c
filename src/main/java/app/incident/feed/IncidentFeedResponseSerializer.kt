/*
 * Converts IncidentFeedResponse to and from the feed root element. id, title and updated are
 * nullable strings at indexes 0 to 2, and entries at index 3 is a list handled by
 * IncidentFeedResponse.serializers[3], a ListSerializer over EntrySerializer. The descriptor,
 * childSerializers, both decoding paths and serialize all use these indexes, so they must change
 * together. Missing elements decode as null, and null properties are left out on output unless the
 * format asks for defaults.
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
 * UNCHECKED_CAST is suppressed for casting the untyped array entry, and the decoded results, to
 * List<Entry>.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object IncidentFeedResponseSerializer : GeneratedSerializer<IncidentFeedResponse> {

    /**
     * The four addElement calls match elementsCount = 4. Each pushAnnotation applies to the
     * element just added, and isOptional marks every element as allowed to be missing.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "au.gov.sa.safecom.calmero.data.incidentservice.model.IncidentFeedResponse",
        generatedSerializer = IncidentFeedResponseSerializer,
        elementsCount = 4
    ).apply {
        addElement("id", isOptional = true)
        // XmlElement(true) makes xmlutil write id as a child element rather than an attribute;
        // title and updated get the same annotation.
        pushAnnotation(
            XmlElement(
                true
            )
        )
        addElement("title", isOptional = true)
        pushAnnotation(
            XmlElement(
                true
            )
        )
        addElement("updated", isOptional = true)
        pushAnnotation(
            XmlElement(
                true
            )
        )
        // entries gets no pushAnnotation, so the format's own rules decide how the list is laid
        // out.
        addElement("entries", isOptional = true)
        // This annotation applies to the class, not to entries, and names the root tag feed.
        pushClassAnnotation(
            XmlSerialName(
                "feed"
            )
        )
    }

    /**
     * Returns nullable serializers by index. entries reuses the companion's list serializer, and
     * the descriptor derives element descriptors from this array.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        val polymorphicSerializers: Array<KSerializer<*>?> = IncidentFeedResponse.serializers
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            (polymorphicSerializers[3] as KSerializer<List<Entry>>).nullable
        )
    }

    /**
     * Reads the root into four locals that start as null, then builds the response from them after
     * endStructure.
     */
    public override fun deserialize(decoder: Decoder): IncidentFeedResponse {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val polymorphicSerializers: Array<KSerializer<*>?> = IncidentFeedResponse.serializers
        var id: String? = null
        var title: String? = null
        var updated: String? = null
        var entries: List<Entry>? = null

        // A sequential decoder supplies every element in index order, so the four reads use fixed
        // indexes 0 to 3.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                deserializer = String.serializer()
            )
            title = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                deserializer = String.serializer()
            )
            updated = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                deserializer = String.serializer()
            )
            // The !! expects the companion to hold a serializer at index 3; a null there would
            // throw NullPointerException before any entry is read.
            entries = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 3,
                deserializer = polymorphicSerializers[3]!!
            ) as List<Entry>?
        } else {
            // Otherwise the decoder reports indexes in document order until DECODE_DONE, and an
            // index other than 0 to 3 throws UnknownFieldException.
            var done = false
            while (!done) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    else -> when (index) {
                        0 -> id = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = String.serializer(),
                            previousValue = id
                        )
                        1 -> title = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = String.serializer(),
                            previousValue = title
                        )
                        2 -> updated = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = String.serializer(),
                            previousValue = updated
                        )
                        // previousValue is passed so that a format which merges collections can
                        // add a repeated entries element to the list already read.
                        3 -> entries = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = polymorphicSerializers[3]!!,
                            previousValue = entries
                        ) as List<Entry>?
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

        }

        // endStructure must come after the last element on both paths, so the decoder finishes the
        // feed structure before the result is returned.
        compositeDecoder.endStructure(descriptor)

        return IncidentFeedResponse(
            id = id,
            title = title,
            updated = updated,
            entries = entries
        )
    }

    /**
     * Writes each property that is non-null, or every property when shouldEncodeElementDefault
     * returns true. For example, id = "f1" with entries = emptyList() writes id and an empty list,
     * and skips title and updated.
     */
    public override fun serialize(encoder: Encoder, value: IncidentFeedResponse) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        val polymorphicSerializers: Array<KSerializer<*>?> = IncidentFeedResponse.serializers

        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 0) || value.id != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = String.serializer(),
                value = value.id
            )
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 1) || value.title != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = String.serializer(),
                value = value.title
            )
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 2) || value.updated != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = String.serializer(),
                value = value.updated
            )
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 3) || value.entries != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 3,
                serializer = polymorphicSerializers[3] as KSerializer<List<Entry>>,
                value = value.entries
            )
        }

        compositeEncoder.endStructure(descriptor)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
