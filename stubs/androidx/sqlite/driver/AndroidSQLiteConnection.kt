// Stands in for androidx.sqlite.driver's AndroidSQLiteConnection and AndroidSQLiteStatement (sqlite-framework), on android.database.sqlite.SQLiteDatabase.
package androidx.sqlite.driver

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteProgram
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class AndroidSQLiteConnection(val db: SQLiteDatabase) : SQLiteConnection {
    override fun prepare(sql: String): SQLiteStatement =
        if (sql.trimStart().take(3).uppercase() in setOf("SEL", "PRA", "WIT")) {
            AndroidSQLiteStatement.Select(db, sql)
        } else {
            AndroidSQLiteStatement.Other(db, sql)
        }
}

/**
 * Binds are kept until the statement runs. A row statement runs as a cursor whose query gets the
 * binds; any other statement is compiled and executed once per step.
 */
sealed class AndroidSQLiteStatement(protected val db: SQLiteDatabase, protected val sql: String) : SQLiteStatement {
    protected val binds = HashMap<Int, Any>()

    override fun bindLong(index: Int, value: Long) { binds[index] = value }
    override fun bindDouble(index: Int, value: Double) { binds[index] = value }
    override fun bindText(index: Int, value: String) { binds[index] = value }

    protected fun bindAll(program: SQLiteProgram) {
        for ((index, value) in binds) {
            when (value) {
                is Long -> program.bindLong(index, value)
                is Double -> program.bindDouble(index, value)
                else -> program.bindString(index, value as String)
            }
        }
    }

    class Select(db: SQLiteDatabase, sql: String) : AndroidSQLiteStatement(db, sql) {
        private var cursor: Cursor? = null

        private fun cursor(): Cursor = cursor ?: db.rawQueryWithFactory(
            { _, driver, editTable, query -> bindAll(query); SQLiteCursor(driver, editTable, query) },
            sql, null, ""
        ).also { cursor = it }

        override fun step(): Boolean = cursor().moveToNext()
        override fun getLong(index: Int): Long = cursor().getLong(index)
        override fun getDouble(index: Int): Double = cursor().getDouble(index)
        override fun getText(index: Int): String = cursor().getString(index)
        override fun isNull(index: Int): Boolean = cursor().isNull(index)
        override fun getColumnCount(): Int = cursor().columnCount
        override fun getColumnName(index: Int): String = cursor().getColumnName(index)
        /**
         * Only the cursor is closed, and the statement is never marked closed, so later calls open
         * a new cursor instead of being refused. androidx.sqlite's statement throws a
         * SQLiteException once it is closed.
         */
        override fun close() { cursor?.close() }
    }

    class Other(db: SQLiteDatabase, sql: String) : AndroidSQLiteStatement(db, sql) {
        override fun step(): Boolean {
            db.compileStatement(sql).use { statement ->
                bindAll(statement)
                statement.execute()
            }
            return false
        }

        override fun getLong(index: Int): Long = throw IllegalStateException("The statement returns no rows: $sql")
        override fun getDouble(index: Int): Double = throw IllegalStateException("The statement returns no rows: $sql")
        override fun getText(index: Int): String = throw IllegalStateException("The statement returns no rows: $sql")
        override fun isNull(index: Int): Boolean = throw IllegalStateException("The statement returns no rows: $sql")
        override fun getColumnCount(): Int = 0
        override fun getColumnName(index: Int): String = throw IllegalStateException("The statement returns no rows: $sql")
        /**
         * Closing does nothing here, so the statement can still be stepped afterwards, whereas
         * androidx.sqlite's statement throws once it is closed.
         */
        override fun close() {}
    }
}
