// Stands in for androidx.room.RoomOpenDelegate (room-runtime): the generated schema callbacks of a database.
package Z1

import androidx.sqlite.SQLiteConnection
import validation.SchemaValidationResult

/**
 * Room's RoomOpenDelegate takes the version first, but this stub takes the identity hash first.
 */
abstract class I_2(
    val identityHash: String,
    val version: Int,
    val legacyIdentityHash: String
) {
    abstract fun createAllTables(connection: SQLiteConnection)
    abstract fun dropAllTables(connection: SQLiteConnection)
    abstract fun onCreate(connection: SQLiteConnection)
    abstract fun onOpen(connection: SQLiteConnection)
    abstract fun onPreMigrate(connection: SQLiteConnection)
    abstract fun onPostMigrate(connection: SQLiteConnection)
    abstract fun onValidateSchema(connection: SQLiteConnection): SchemaValidationResult
}
