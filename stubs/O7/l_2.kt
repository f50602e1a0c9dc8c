// Stand-in for Ktor's StringValues under its machine name: entries() as c().
package O7

interface l_2 : io.ktor.util.StringValues {
    /** entries() */
    fun c(): Set<Map.Entry<String, List<String>>> = entries()
}
