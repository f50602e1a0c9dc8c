// Stand-in for Kotlin's array-to-list function under its machine name.
package app.ui

object y_2 {
    @JvmStatic
    fun <T> c(array: Array<out T>): List<T> = array.asList()
}
