// Stand-in for the Play services Preconditions under its machine name, on Guava's checkNotNull.
package X4

import com.google.common.base.Preconditions

object B_2 {
    /** checkNotNull(reference) */
    @JvmStatic
    fun j(reference: Any?): Any = Preconditions.checkNotNull(reference)

    /** checkNotNull(reference, message) */
    @JvmStatic
    fun k(reference: Any?, message: Any?): Any = Preconditions.checkNotNull(reference, message)
}
