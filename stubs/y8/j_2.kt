// Stand-in for Kotlin's collection builders under their machine name: mapOf.
package y8

object j_2 {
    @JvmStatic
    fun <K, V> g(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
}
