// Stand-in for Room (room-runtime) under its machine name: a is databaseBuilder, and its builder's d is build, which makes the generated <Database>_Impl on the framework's SQLiteOpenHelper.
package O

import android.content.Context

object t_2 {
    @JvmStatic
    fun <T : u_2> a(context: Context, klass: Class<T>, name: String): Builder<T> = Builder(context, klass, name)

    class Builder<T : u_2>(private val context: Context, private val klass: Class<T>, private val name: String) {
        fun d(): T {
            @Suppress("UNCHECKED_CAST")
            val database = Class.forName(klass.name + "_Impl").getDeclaredConstructor().newInstance() as T
            database.init(f_2(context, name) { S.h_2(it) }, emptyList())
            return database
        }
    }
}
