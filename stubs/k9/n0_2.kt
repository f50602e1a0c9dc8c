// Stand-in for kotlinx-serialization's SerialDescriptorForNullable under its machine name: the nullable form of a descriptor (a).
package k9

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.nullable

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class n0_2(@JvmField val a: SerialDescriptor) : SerialDescriptor by a.nullable
