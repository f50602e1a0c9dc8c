// Stands in for kotlinx.serialization.internal.NullableSerializer under its machine name: the served nullable form of the serializer.
package k9

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

@Suppress("UNCHECKED_CAST")
fun a0_2(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable
