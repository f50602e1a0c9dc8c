// Stand-in for Kotlin's set builders under their machine name: h is setOf.
package y8

object b_2 {
    @JvmStatic
    fun <T> h(vararg elements: T): Set<T> = setOf(*elements)
}
