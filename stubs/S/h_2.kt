// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper (sqlite) under its machine name, on the framework's SQLiteOpenHelper: its Callback (a_2), Configuration and builder (b_2: a is builder, c name, b callback, a build) and Factory (c_2, a is create).
package S

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Forwards each framework SQLiteOpenHelper callback to the configured a_2, with the database
 * wrapped in g_2.
 */
class h_2(configuration: b_2) {
    private val helper = object : SQLiteOpenHelper(configuration.context, configuration.name, null, configuration.callback.version) {
        override fun onConfigure(db: SQLiteDatabase) = configuration.callback.onConfigure(g_2(db))

        override fun onCreate(db: SQLiteDatabase) = configuration.callback.onCreate(g_2(db))

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
            configuration.callback.onUpgrade(g_2(db), oldVersion, newVersion)

        override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
            configuration.callback.onDowngrade(g_2(db), oldVersion, newVersion)

        override fun onOpen(db: SQLiteDatabase) = configuration.callback.onOpen(g_2(db))
    }

    val writableDatabase: g_2
        get() = g_2(helper.writableDatabase)

    abstract class a_2(val version: Int) {
        open fun onConfigure(db: g_2) {}

        abstract fun onCreate(db: g_2)

        abstract fun onUpgrade(db: g_2, oldVersion: Int, newVersion: Int)

        open fun onDowngrade(db: g_2, oldVersion: Int, newVersion: Int) {
            throw android.database.sqlite.SQLiteException("Can't downgrade database from version $oldVersion to $newVersion")
        }

        open fun onOpen(db: g_2) {}
    }

    class b_2(val context: Context, val name: String?, val callback: a_2) {
        class Builder(private val context: Context) {
            private var name: String? = null
            private lateinit var callback: a_2

            fun c(name: String?): Builder = apply { this.name = name }

            fun b(callback: a_2): Builder = apply { this.callback = callback }

            /**
             * Without a callback set, this throws UninitializedPropertyAccessException, unlike
             * androidx.sqlite, whose build throws IllegalArgumentException.
             */
            fun a(): b_2 = b_2(context, name, callback)
        }

        companion object {
            @JvmStatic
            fun a(context: Context): Builder = Builder(context)
        }
    }

    fun interface c_2 {
        fun a(configuration: b_2): h_2
    }
}
