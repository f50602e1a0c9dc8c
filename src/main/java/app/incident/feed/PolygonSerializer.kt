/*
 * Converts Polygon2 to and from a polygon element. Its single property, coordinates, is stored as
 * the element's text content rather than as a child element. It uses the same index-based pattern
 * as the other serializers in the package, with only index 0.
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
import nl.adaptivity.xmlutil.serialization.XmlSerialName
import nl.adaptivity.xmlutil.serialization.XmlValue

/**
 * Declared as an object, so one instance is shared, including by the ListSerializer that Area
 * keeps for its polygons.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object PolygonSerializer : GeneratedSerializer<Polygon2> {

    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "au.gov.sa.safecom.calmero.data.incidentservice.model.IncidentFeedResponse.Polygon",
        generatedSerializer = PolygonSerializer,
        elementsCount = 1
    ).apply {
        addElement("coordinates", isOptional = true)
        // XmlValue(true) makes coordinates the text inside polygon, so <polygon>1,2 3,4</polygon>
        // decodes to Polygon2(coordinates = "1,2 3,4").
        pushAnnotation(
            XmlValue(
                true
            )
        )
        pushClassAnnotation(
            XmlSerialName(
                "polygon"
            )
        )
    }

    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable
    )

    /**
     * coordinates stays null when the decoder never reports index 0 for this element.
     */
    public override fun deserialize(decoder: Decoder): Polygon2 {
        val compositeDecoder = decoder.beginStructure(descriptor)

        var coordinates: String? = null

        if (compositeDecoder.decodeSequentially()) {
            coordinates = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                deserializer = String.serializer()
            )
        } else {
            var done = false
            while (!done) {
                // Any index other than 0 throws UnknownFieldException, and DECODE_DONE ends the
                // loop.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    else -> when (index) {
                        0 -> coordinates = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = String.serializer(),
                            previousValue = coordinates
                        )
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

        }

        // endStructure finishes the polygon structure and has to run before returning on both
        // paths.
        compositeDecoder.endStructure(descriptor)

        return Polygon2(
            coordinates = coordinates
        )
    }

    /**
     * coordinates is written only when it is non-null or when the format asks for defaults, so
     * Polygon2(null) produces an element with no text when defaults are skipped.
     */
    public override fun serialize(encoder: Encoder, value: Polygon2) {
        val compositeEncoder = encoder.beginStructure(descriptor)

        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 0) || value.coordinates != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = String.serializer(),
                value = value.coordinates
            )
        }

        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Polygon2 has no type parameters.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
