// Stands in for kotlinx.serialization.builtins.nullable.
package app.serial.helpers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object SerializerHelpers {
    fun <T : Any> makeNullable(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
}
