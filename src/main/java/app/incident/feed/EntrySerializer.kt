/*
 * Converts Entry to and from an encoded structure of four optional elements. The strings id, title
 * and updated sit at indices 0 to 2, and content sits at index 3 and is passed to
 * ContentSerializer. The descriptor, childSerializers, deserialize and serialize all address the
 * same four slots, so adding or reordering a field means changing each of them together. Decoding
 * fills four locals and builds the Entry only after endStructure.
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
object EntrySerializer : GeneratedSerializer<Entry> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "au.gov.sa.safecom.calmero.data.incidentservice.model.IncidentFeedResponse.Entry", EntrySerializer, 4
    ).apply {
        // Each pushAnnotation follows its addElement because it applies to the element just added;
        // here all four elements get XmlElementImpl(1).
        addElement("id", true)
        pushAnnotation(XmlElementImpl(1))
        addElement("title", true)
        pushAnnotation(XmlElementImpl(1))
        addElement("updated", true)
        pushAnnotation(XmlElementImpl(1))
        addElement("content", true)
        pushAnnotation(XmlElementImpl(1))
        // Class-level annotation for the whole structure, kept separate from the per-element
        // annotations above.
        pushClassAnnotation(XmlSerialNameImpl("entry", 1))
    }

    /**
     * Index i here must be the serializer for element i in the descriptor: three nullable strings,
     * then nullable content.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable, String.serializer().nullable, ContentSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): Entry {
        val desc = descriptor
        val struct = decoder.beginStructure(desc)
        var id: String? = null
        var title: String? = null
        var updated: String? = null
        var content: Content? = null

        // Sequential decoding reads every element in declaration order
        if (struct.decodeSequentially()) {
            // Null is passed as the previous value because on this path each element is read
            // exactly once.
            id = struct.decodeNullableSerializableElement(desc, 0, String.serializer(), null) as String?
            title = struct.decodeNullableSerializableElement(desc, 1, String.serializer(), null) as String?
            updated = struct.decodeNullableSerializableElement(desc, 2, String.serializer(), null) as String?
            content = struct.decodeNullableSerializableElement(desc, 3, ContentSerializer, null) as Content?
        } else {
            // Here the decoder reports indices in whatever order the elements appear and ends with
            // DECODE_DONE; an index above 3 throws UnknownFieldException.
            while (true) {
                when (val index = struct.decodeElementIndex(desc)) {
                    0 -> id = struct.decodeNullableSerializableElement(desc, 0, String.serializer(), id) as String?
                    1 -> title = struct.decodeNullableSerializableElement(desc, 1, String.serializer(), title) as String?
                    2 -> updated = struct.decodeNullableSerializableElement(desc, 2, String.serializer(), updated) as String?
                    3 -> content = struct.decodeNullableSerializableElement(desc, 3, ContentSerializer, content) as Content?
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Runs only after every element has been read, so the decoder leaves the structure before
        // the Entry is built; skipping it would leave the decoder positioned inside the entry.
        struct.endStructure(desc)

        return Entry(id, title, updated, content)
    }

    override fun serialize(encoder: Encoder, value: Entry) {
        val desc = descriptor
        val struct = encoder.beginStructure(desc)

        // A null field is skipped unless the format encodes defaults; for example, Entry(id = "7")
        // with defaults off writes only id.
        if (struct.shouldEncodeElementDefault(desc, 0) || value.id != null) {
            struct.encodeNullableSerializableElement(desc, 0, String.serializer(), value.id)
        }
        if (struct.shouldEncodeElementDefault(desc, 1) || value.title != null) {
            struct.encodeNullableSerializableElement(desc, 1, String.serializer(), value.title)
        }
        if (struct.shouldEncodeElementDefault(desc, 2) || value.updated != null) {
            struct.encodeNullableSerializableElement(desc, 2, String.serializer(), value.updated)
        }
        if (struct.shouldEncodeElementDefault(desc, 3) || value.content != null) {
            struct.encodeNullableSerializableElement(desc, 3, ContentSerializer, value.content)
        }

        struct.endStructure(desc)
    }

    /**
     * Entry has no type parameters, so no serializers are supplied.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
