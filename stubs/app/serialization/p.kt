// Stand-in for kotlinx.serialization's Json under the machine name that the messaging service calls it by: Json(builderAction) (d) over the library's own Json, and decodeFromString (c).
package app.serialization

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

class p(@JvmField val json: Json) {
    /** decodeFromString */
    fun <T> c(deserializer: DeserializationStrategy<T>, string: String): T = json.decodeFromString(deserializer, string)

    companion object {
        /** Json { builderAction }: the action gets the builder under its machine name (l9.h_2). */
        @JvmStatic
        fun d(builderAction: (Any?) -> Any?): p = p(Json { builderAction(l9.h_2(this)) })
    }
}
