// Stand-in for glide's Preconditions.checkNotNull under its machine name.
package app.ixvador

object j_2 {
    @JvmStatic
    fun <T> i(arg: T?, message: String): T {
        if (arg == null) {
            throw NullPointerException(message)
        }
        return arg
    }
}
