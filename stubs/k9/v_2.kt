// Stands in for kotlinx.serialization.internal.DoubleSerializer.
package k9

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object v_2 {
    /**
     * Unlike the library's DoubleSerializer, this object is no serializer; a holds it.
     */
    @JvmField
    val a: KSerializer<Double> = Double.serializer()
}
