// Stand-in for androidx.collection's ContainerHelpers under its machine name.
package t

object a_2 {
    /** EMPTY_OBJECTS */
    @JvmField
    val c = arrayOfNulls<Any?>(0)
}
