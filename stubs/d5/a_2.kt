// Stands in for androidx.room.Room.databaseBuilder (room-runtime), which R8 placed in d5.a_2.
package d5

import Z1.E_2
import android.content.Context

object a_2 {
    @JvmStatic
    fun <T : E_2> K(context: Context, klass: Class<T>, name: String): E_2.Builder<T> = E_2.Builder(context, klass, name)
}
