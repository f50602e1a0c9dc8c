// Stands in for kotlinx.serialization.internal.LinkedHashMapSerializer (the int picks the merged map serializer; 1, the LinkedHashMap, is the one called).
package k9

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer

fun <K, V> G_2(key: KSerializer<K>, value: KSerializer<V>, variant: Int): KSerializer<Map<K, V>> = MapSerializer(key, value)
