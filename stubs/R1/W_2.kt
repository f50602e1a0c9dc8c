// Stand-in for Navigation's NavType under its machine name: the types that route arguments are declared with (d LongType, h BoolType, j StringType).
package R1

open class W_2(name: String) : androidx.navigation.NavType<Any?>(name == "string", name) {
    companion object {
        @JvmField
        val d = W_2("long")

        @JvmField
        val h = W_2("boolean")

        @JvmField
        val j = W_2("string")
    }
}
