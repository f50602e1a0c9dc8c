// Stand-in for androidx.collection's LongSet functions (LongSetKt) under their machine name.
package s

object s_2 {
    /** EmptyLongArray */
    @JvmField
    val a = LongArray(0)
}
