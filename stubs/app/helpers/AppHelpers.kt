// Stands in for androidx.room.util.getColumnIndexOrThrow (room-runtime), which R8 placed in app.helpers.AppHelpers.
package app.helpers

import androidx.sqlite.SQLiteStatement
import dbutil.StatementUtils

object AppHelpers {
    @JvmStatic
    fun getColumnIndexOrThrow(statement: SQLiteStatement, name: String): Int = StatementUtils.columnIndexOrThrow(statement, name)
}
