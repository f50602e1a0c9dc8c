// Stand-in for Navigation's NavType under its machine name: the types that route arguments are declared with (h BoolType, j StringType).
package R1

open class W_2(@JvmField val name: String) {
    companion object {
        @JvmField
        val h = W_2("boolean")

        @JvmField
        val j = W_2("string")
    }
}
