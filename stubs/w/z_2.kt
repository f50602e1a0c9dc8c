// Stand-in for Kotlin's CollectionsKt under its machine name: listOf(element) (d).
package w

object z_2 {
    /** listOf(element) */
    @JvmStatic
    fun d(element: Any?): List<Any?> = listOf(element)
}
