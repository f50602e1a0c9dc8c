// Stands in for the Kotlin standard library's EmptyMap under its machine name: o is the empty map (typed for the String-keyed maps that its callers build).
package y8

object g_2 {
    @JvmField val o: Map<String, Nothing> = emptyMap()
}
