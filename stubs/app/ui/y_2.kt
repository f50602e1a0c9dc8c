// Stand-in for Kotlin's array functions (ArraysKt) under their machine name.
package app.ui

object y_2 {
    @JvmStatic
    fun <T> c(array: Array<out T>): List<T> = array.asList()

    /** fill with the scatter-map metadata word in which every slot is empty (0x80 in each byte). */
    @JvmStatic
    fun m(array: LongArray) = array.fill(-0x7f7f7f7f7f7f7f80L)

    @JvmStatic
    fun <T> l(array: Array<T>, element: T, fromIndex: Int, toIndex: Int) = array.fill(element, fromIndex, toIndex)
}
