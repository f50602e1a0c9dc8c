// Stands in for androidx.sqlite.db.SupportSQLiteDatabase (sqlite-framework), on android.database.sqlite.SQLiteDatabase.
package supportdb

import android.database.sqlite.SQLiteDatabase

class SupportDatabase(private val database: SQLiteDatabase) {
    fun execSql(sql: String) {
        database.execSQL(sql)
    }
}
