// Stands in for kotlinx.serialization.internal.GeneratedSerializer, with the machine-named Decoder/Encoder calls made on the real ones.
package k9

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Each helper passes its arguments unchanged to the CompositeDecoder or CompositeEncoder call it
 * is named for, so the library's rules still hold: a structure opened by f must be closed by l
 * with the same descriptor.
 */
@OptIn(InternalSerializationApi::class)
interface E_2<T> : GeneratedSerializer<T> {
    fun Decoder.f(descriptor: SerialDescriptor): CompositeDecoder = beginStructure(descriptor)
    fun CompositeDecoder.J(): Boolean = decodeSequentially()
    fun CompositeDecoder.k0(descriptor: SerialDescriptor): Int = decodeElementIndex(descriptor)
    fun CompositeDecoder.O(descriptor: SerialDescriptor, index: Int): String = decodeStringElement(descriptor, index)
    fun CompositeDecoder.d0(descriptor: SerialDescriptor, index: Int): Long = decodeLongElement(descriptor, index)
    fun CompositeDecoder.r(descriptor: SerialDescriptor, index: Int): Double = decodeDoubleElement(descriptor, index)
    fun <V> CompositeDecoder.q0(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<V>, previousValue: V?): V =
        decodeSerializableElement(descriptor, index, deserializer, previousValue)
    fun CompositeDecoder.l(descriptor: SerialDescriptor) = endStructure(descriptor)

    fun Encoder.f(descriptor: SerialDescriptor): CompositeEncoder = beginStructure(descriptor)
    fun CompositeEncoder.c(descriptor: SerialDescriptor, index: Int): Boolean = shouldEncodeElementDefault(descriptor, index)
    fun CompositeEncoder.G(descriptor: SerialDescriptor, index: Int, value: String) = encodeStringElement(descriptor, index, value)
    fun CompositeEncoder.z(descriptor: SerialDescriptor, index: Int, value: Long) = encodeLongElement(descriptor, index, value)
    fun CompositeEncoder.e(descriptor: SerialDescriptor, index: Int, value: Double) = encodeDoubleElement(descriptor, index, value)
    fun <V> CompositeEncoder.g(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<V>, value: V) =
        encodeSerializableElement(descriptor, index, serializer, value)
    fun CompositeEncoder.l(descriptor: SerialDescriptor) = endStructure(descriptor)
}
