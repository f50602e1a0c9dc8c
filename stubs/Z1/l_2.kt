// Stands in for androidx.room.InvalidationTracker (room-runtime): tells the flows of a table that a write went through the database.
package Z1

import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class l_2(
    database: E_2,
    shadowTablesMap: Map<String, String>,
    viewTables: Map<String, Set<String>>,
    vararg tableNames: String
) {
    private val tableNames = tableNames.map { it.lowercase() }.toSet()
    private val writes = MutableStateFlow(0L)

    @Volatile
    private var initialized = false

    /** Tracking starts once the database is open; writes before that notify no one. */
    internal fun internalInit(connection: SQLiteConnection) {
        initialized = true
    }

    internal fun refreshAsync() {
        if (initialized) {
            writes.update { it + 1 }
        }
    }

    /** Emits the table names at once, then again after each write. */
    fun createFlow(vararg tables: String): Flow<Set<String>> {
        for (table in tables) {
            require(table.lowercase() in tableNames) { "There is no table with name $table" }
        }
        return writes.map { tables.toSet() }
    }
}
