/*
 * Supplies the SQL and parameter binding for watch_zone writes to the EntityWriteAdapter base,
 * which the transaction drives through handle. Operation 0 is a delete by id. Any other value is a
 * full-row update.
 */
package app.privinia.db

import persistence.EntityWriteAdapter
import androidx.sqlite.SQLiteStatement

internal class PriviNiaWriteAdapter(
    private val operation: Int
) : EntityWriteAdapter<NamedZoneData>() {
    override fun bind(statement: SQLiteStatement, value: NamedZoneData) {
        when (operation) {
            // The delete query has a single placeholder, so only the id is bound.
            0 -> statement.bindLong(1, value.id)
            else -> {
                // Positions 1 to 12 fill the SET list in table column order, and position 13
                // repeats the id for WHERE. For id 7 this gives SET id = 7 … WHERE id = 7, so the
                // id never changes.
                statement.bindLong(1, value.id)
                statement.bindText(2, value.nickName)
                statement.bindText(3, value.address)
                // The Float fields are widened to double to fit the REAL columns.
                statement.bindDouble(4, value.latitude.toDouble())
                statement.bindDouble(5, value.longitude.toDouble())
                statement.bindDouble(6, value.radius.toDouble())
                // Each boolean is stored as 1 or 0, which the by-id reader maps back with a
                // nonzero check.
                statement.bindLong(7, (if (value.showFireWarnings) 1 else 0).toLong())
                statement.bindLong(8, (if (value.showFloodWarnings) 1 else 0).toLong())
                statement.bindLong(9, (if (value.showSevereWeatherWarnings) 1 else 0).toLong())
                statement.bindLong(10, (if (value.showTreeDownWarnings) 1 else 0).toLong())
                statement.bindLong(11, (if (value.showHazmatWarnings) 1 else 0).toLong())
                statement.bindLong(12, (if (value.showBurnoffWarnings) 1 else 0).toLong())
                statement.bindLong(13, value.id)
            }
        }
    }

    override fun createQuery(): String =
        when (operation) {
            0 -> "DELETE FROM `watch_zone` WHERE `id` = ?"
            else -> "UPDATE OR ABORT `watch_zone` SET `id` = ?,`nick_name` = ?,`address` = ?,`latitude` = ?,`longitude` = ?,`radius` = ?,`show_fire_warnings` = ?,`show_flood_warnings` = ?,`show_severe_weather_warnings` = ?,`show_tree_down_warnings` = ?,`show_hazmat_warnings` = ?,`show_burnoff_warnings` = ? WHERE `id` = ?"
        }
}
