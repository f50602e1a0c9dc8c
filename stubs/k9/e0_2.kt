// Stands in for kotlinx.serialization.internal's plugin helpers (EMPTY_SERIALIZER_ARRAY, throwMissingFieldException).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k9

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Both members use the library's own internals; i always throws MissingFieldException.
 */
@OptIn(InternalSerializationApi::class)
object e0_2 {
    @JvmField
    val b: Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    fun i(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) = throwMissingFieldException(seen, goldenMask, descriptor)
}
