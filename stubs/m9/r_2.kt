// Stands in for kotlinx.serialization.json's internal decodeByReader under its machine name: the served Json.decodeFromStream reads the reader's stream.
package m9

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream

object r_2 {
    /** decodeByReader(json, deserializer, reader) */
    @OptIn(ExperimentalSerializationApi::class)
    @JvmStatic
    fun j(json: Json, deserializer: DeserializationStrategy<*>, reader: h4.o_2): Any? = json.decodeFromStream(deserializer, reader.stream!!)
}
