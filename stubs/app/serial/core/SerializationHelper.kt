// Stands in for kotlinx.serialization.internal's plugin helpers (EMPTY_SERIALIZER_ARRAY, throwMissingFieldException).
package app.serial.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

object SerializationHelper {
    @JvmField
    val EMPTY_SERIALIZER_ARRAY: Array<KSerializer<*>> = k9.e0_2.b

    fun throwMissingFieldException(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) =
        k9.e0_2.i(seen, goldenMask, descriptor)
}
