// Stand-in for androidx.collection's ContainerHelpers (as Compose UI carries it) under its machine name.
package Q0

object a_2 {
    /** EMPTY_INTS */
    @JvmField
    val a = IntArray(0)

    /** EMPTY_OBJECTS */
    @JvmField
    val b = arrayOfNulls<Any?>(0)
}
