// Stand-in for androidx.collection's ScatterMap functions (ScatterMapKt) under their machine name.
package s

object T_2 {
    /** EmptyGroup: the metadata of a map with no slots, a sentinel then empty bytes. */
    @JvmField
    val a: LongArray = longArrayOf(-0x7f7f7f7f7f7f7f01L)

    /** loadedCapacity: how many slots of [capacity] may be filled before the map grows. */
    @JvmStatic
    fun a(capacity: Int): Int = if (capacity == 7) 6 else capacity - capacity / 8

    /** unloadedCapacity: the capacity for [capacity] entries. */
    @JvmStatic
    fun d(capacity: Int): Int = if (capacity == 7) 8 else capacity + (capacity - 1) / 7
}
