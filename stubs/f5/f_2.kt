// Stand-in for Dagger's Preconditions under its machine name: checkNotNull.
package f5

object f_2 {
    @JvmStatic
    fun <T> t(value: T?): T = checkNotNull(value) { "Cannot return null from a non-@Nullable @Provides method" }
}
