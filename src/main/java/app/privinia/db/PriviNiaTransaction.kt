/*
 * Performs one watch_zone write on a connection, chosen by operation. Operation 0 inserts or
 * replaces the row and returns a Long. Operation 1 deletes through the DAO's deleteAdapter. Any
 * other value updates through updateAdapter. The insert helper passes 0, the delete coroutine
 * passes 1 and the update coroutine passes 2.
 */
package app.privinia.db

import policy.VersionPolicy
import androidx.sqlite.SQLiteConnection

internal class PriviNiaTransaction(
    private val database: PriviNiaDaoImpl,
    private val priviNia: NamedZoneData,
    private val operation: Int
) : (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): Any =
        when (operation) {
            // nullif(?, 0) turns id 0 into NULL so AUTOINCREMENT assigns a fresh id. A nonzero id,
            // say 3, replaces the existing row 3.
            0 -> connection.prepare("INSERT OR REPLACE INTO `watch_zone` (`id`,`nick_name`,`address`,`latitude`,`longitude`,`radius`,`show_fire_warnings`,`show_flood_warnings`,`show_severe_weather_warnings`,`show_tree_down_warnings`,`show_hazmat_warnings`,`show_burnoff_warnings`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)")
                .use { statement ->
                    VersionPolicy.bindPriviNia(statement, priviNia)
                    statement.step()
                }.let {
                    if (android.support.v4.media.session.a_2.D(connection) == 0) {
                        -1L
                    } else {
                        // last_insert_rowid is tracked per connection, so it has to be read on
                        // this same connection right after the insert.
                        connection.prepare("SELECT last_insert_rowid()").use { statement ->
                            statement.step()
                            statement.getLong(0)
                        }
                    }
                }

            1 -> {
                database.deleteAdapter.handle(connection, priviNia)
                // Delete and update return Unit, so only operation 0 gives the Number that
                // insertPriviNia casts to.
                Unit
            }

            else -> {
                database.updateAdapter.handle(connection, priviNia)
                Unit
            }
        }
}
