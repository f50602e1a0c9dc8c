// Stands in for androidx.room.util.SQLiteStatementUtil (room-runtime).
package dbutil

import androidx.sqlite.SQLiteStatement

/**
 * Matches column names exactly and case-sensitively; a miss throws, listing the statement's
 * columns.
 */
object StatementUtils {
    @JvmStatic
    fun columnIndexOrThrow(statement: SQLiteStatement, name: String): Int {
        val names = (0 until statement.getColumnCount()).map { statement.getColumnName(it) }
        val index = names.indexOf(name)
        if (index == -1) {
            throw IllegalArgumentException("Column '$name' does not exist. Available columns: $names")
        }
        return index
    }
}
