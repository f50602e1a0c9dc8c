// Stands in for kotlinx.serialization.internal.StringSerializer.
package k9

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object t0_2 {
    /**
     * Unlike the library's StringSerializer, this object is no serializer; a holds it.
     */
    @JvmField
    val a: KSerializer<String> = String.serializer()
}
