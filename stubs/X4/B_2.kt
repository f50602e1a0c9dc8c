// Stand-in for Play services' Preconditions under its machine name.
package X4

object B_2 {
    /** checkNotNull */
    @JvmStatic
    fun <T> j(reference: T?): T {
        if (reference == null) {
            throw NullPointerException("null reference")
        }
        return reference
    }

    /** checkNotNull(reference, message), on Guava's */
    @JvmStatic
    fun <T> k(reference: T?, message: Any?): T = com.google.common.base.Preconditions.checkNotNull(reference, message)
}
