// Stand-in for androidx.sqlite's SupportSQLiteDatabase (sqlite) under its machine name, on the framework's SQLiteDatabase: u is execSQL.
package S

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

class g_2(val database: SQLiteDatabase) {
    fun u(sql: String) = database.execSQL(sql)

    fun query(sql: String, args: Array<Any?> = emptyArray()): Cursor =
        database.rawQuery(sql, args.map { it?.toString() }.toTypedArray())

    fun execute(sql: String, args: Array<Any?>) = database.execSQL(sql, args)
}
