// Stands in for functions of several libraries that R8 placed in d5.a_2: androidx.room.Room.databaseBuilder (room-runtime, K) and Compose UI's Constraints helpers (c, v).
package d5

import Z1.E_2
import android.content.Context

object a_2 {
    @JvmStatic
    fun <T : E_2> K(context: Context, klass: Class<T>, name: String): E_2.Builder<T> = E_2.Builder(context, klass, name)

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight), packed */
    @JvmStatic
    fun c(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long = Y0.a_2.create(minWidth, maxWidth, minHeight, maxHeight)

    /** maxAllowedForSize: the largest size that the other dimension can have beside one of this size */
    @JvmStatic
    fun v(size: Int): Int = Y0.a_2.maxAllowedForSize(size)
}
