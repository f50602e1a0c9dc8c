// Stand-in for Kotlin's CollectionsKt under its machine name: first (u).
package y8

object f_2 {
    /** List.first() */
    @JvmStatic
    fun u(list: List<*>): Any? = list.first()
}
