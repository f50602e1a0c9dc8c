// Stands in for kotlinx.serialization.json.JsonElementSerializer.
package l9

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement

object q_2 {
    /**
     * Unlike the library's JsonElementSerializer, this object is no serializer; a holds it.
     */
    @JvmField
    val a: KSerializer<JsonElement> = JsonElement.serializer()
}
