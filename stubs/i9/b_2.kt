// Stand-in for kotlinx-serialization's ContextDescriptor under its machine name: a descriptor with the class it was captured for (b).
package i9

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class b_2(original: SerialDescriptor, @JvmField val b: KClass<*>) : SerialDescriptor by original
