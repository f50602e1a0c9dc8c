// Stands in for androidx.sqlite's SQLiteConnection.execSQL, which R8 placed in app.util3.SharedUtilsKt.
package app.util3

import androidx.sqlite.SQLiteConnection

object SharedUtilsKt {
    @JvmStatic
    fun execSql(connection: SQLiteConnection, sql: String) {
        connection.prepare(sql).use { it.step() }
    }
}
