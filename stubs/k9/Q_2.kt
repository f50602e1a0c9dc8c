// Stands in for kotlinx.serialization.internal.LongSerializer.
package k9

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object Q_2 {
    /**
     * Unlike the library's LongSerializer, this object is no serializer; a holds it.
     */
    @JvmField
    val a: KSerializer<Long> = Long.serializer()
}
