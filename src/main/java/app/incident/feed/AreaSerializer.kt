/*
 * Converts Area to and from an area element, with each of its four nullable properties written as
 * a child element. The descriptor fixes the element indexes 0 to 3. childSerializers, deserialize,
 * serialize and Area.serializers all address properties by those same numbers, so they must change
 * together. The polygon list goes through Area.serializers[2], a ListSerializer over
 * PolygonSerializer, and geocode goes through GeocodeSerializer. The file-level suppression lets
 * the code reference kotlinx.serialization members that are not normally visible outside that
 * library.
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
 * UNCHECKED_CAST is suppressed because the list serializer comes from an untyped array and must be
 * cast to KSerializer<List<Polygon2>>.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object AreaSerializer : GeneratedSerializer<Area> {

    /**
     * Each pushAnnotation attaches to the element added just before it, so an addElement and its
     * annotation must stay together. elementsCount must match the four addElement calls, and
     * isOptional lets any element be missing on input.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "au.gov.sa.safecom.calmero.data.incidentservice.model.IncidentFeedResponse.Area",
        generatedSerializer = AreaSerializer,
        elementsCount = 4
    ).apply {
        addElement("areaDesc", isOptional = true)
        // XmlElement(true) makes xmlutil write the property as a child element rather than an
        // attribute.
        pushAnnotation(
            XmlElement(
                true
            )
        )
        addElement("circle", isOptional = true)
        pushAnnotation(
            XmlElement(
                true
            )
        )
        addElement("polygons", isOptional = true)
        pushAnnotation(
            XmlElement(
                true
            )
        )
        addElement("geocode", isOptional = true)
        pushAnnotation(
            XmlElement(
                true
            )
        )
        // The class annotation sets the tag name to area, separately from the serialName above.
        pushClassAnnotation(
            XmlSerialName(
                "area"
            )
        )
    }

    /**
     * Returns one serializer per element index, each made nullable to match the property type. The
     * descriptor derives element descriptors from this array, so its order must follow the
     * addElement order.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        val polymorphicSerializers: Array<KSerializer<*>?> = Area.serializers
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            (polymorphicSerializers[2] as KSerializer<List<Polygon2>>).nullable,
            GeocodeSerializer.nullable
        )
    }

    /**
     * Starts every property at null, fills in those the decoder reports, then builds Area from
     * whatever was found.
     */
    public override fun deserialize(decoder: Decoder): Area {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val polymorphicSerializers: Array<KSerializer<*>?> = Area.serializers
        var areaDesc: String? = null
        var circle: String? = null
        var polygons: List<Polygon2>? = null
        var geocode: Geocode? = null

        // When the decoder promises every element in index order, the four are read directly
        // without asking for indexes.
        if (compositeDecoder.decodeSequentially()) {
            areaDesc = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                deserializer = String.serializer()
            )
            circle = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                deserializer = String.serializer()
            )
            // The non-null assertion relies on Area.serializers[2] being set, and the result is
            // cast back to the list type.
            polygons = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                deserializer = polymorphicSerializers[2]!!
            ) as List<Polygon2>?
            geocode = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 3,
                deserializer = GeocodeSerializer
            ) as Geocode?
        } else {
            var done = false
            // Otherwise elements arrive in any order and any subset. The loop ends only at
            // DECODE_DONE, and an index outside 0 to 3 throws UnknownFieldException.
            while (!done) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    else -> when (index) {
                        0 -> areaDesc = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = String.serializer(),
                            previousValue = areaDesc
                        )
                        1 -> circle = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = String.serializer(),
                            previousValue = circle
                        )
                        // previousValue lets a format that supports merging combine a repeated
                        // list element with what was already read. For the strings, a later
                        // occurrence simply replaces the earlier one.
                        2 -> polygons = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = polymorphicSerializers[2]!!,
                            previousValue = polygons
                        ) as List<Polygon2>?
                        3 -> geocode = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = index,
                            deserializer = GeocodeSerializer,
                            previousValue = geocode
                        ) as Geocode?
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

        }

        // endStructure closes the structure opened by beginStructure; without it the decoder would
        // be left inside area.
        compositeDecoder.endStructure(descriptor)

        return Area(
            areaDesc = areaDesc,
            circle = circle,
            polygons = polygons,
            geocode = geocode
        )
    }

    /**
     * Writes a property only when it is non-null or when shouldEncodeElementDefault asks for
     * defaults. For example, Area(areaDesc = "North", circle = null, polygons = null, geocode =
     * null) writes just areaDesc when the format skips defaults.
     */
    public override fun serialize(encoder: Encoder, value: Area) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        val polymorphicSerializers: Array<KSerializer<*>?> = Area.serializers

        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 0) || value.areaDesc != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = String.serializer(),
                value = value.areaDesc
            )
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 1) || value.circle != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = String.serializer(),
                value = value.circle
            )
        }

        // The untyped array entry is cast to the list type so it can encode value.polygons.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 2) || value.polygons != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = polymorphicSerializers[2] as KSerializer<List<Polygon2>>,
                value = value.polygons
            )
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor = descriptor, index = 3) || value.geocode != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 3,
                serializer = GeocodeSerializer,
                value = value.geocode
            )
        }

        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Area has no type parameters, so the array is empty.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
