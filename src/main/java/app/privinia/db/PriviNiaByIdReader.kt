/*
 * Reads the single watch_zone row with a given id into a NamedZoneData, as a block run on a
 * connection. The DAO hands it to AppUtils.runSuspending for getPriviNiaById. Column positions are
 * resolved by name, so the order of the table's columns does not matter. A missing id raises an
 * exception rather than returning null.
 */
package app.privinia.db

import dbutil.StatementUtils
import androidx.sqlite.SQLiteConnection

internal class PriviNiaByIdReader(
    private val zoneId: Long
) : (SQLiteConnection) -> app.privinia.db.NamedZoneData {
    override fun invoke(connection: SQLiteConnection): app.privinia.db.NamedZoneData {
        val statement = connection.prepare("SELECT * FROM watch_zone WHERE id = ?")
        try {
            var index = 1
            // Parameter positions start at 1, and the query has only this one placeholder.
            statement.bindLong(index, zoneId)
            val idIndex = StatementUtils.columnIndexOrThrow(statement, "id")
            val nickNameIndex = StatementUtils.columnIndexOrThrow(statement, "nick_name")
            val addressIndex = StatementUtils.columnIndexOrThrow(statement, "address")
            val latitudeIndex = StatementUtils.columnIndexOrThrow(statement, "latitude")
            val longitudeIndex = StatementUtils.columnIndexOrThrow(statement, "longitude")
            val radiusIndex = StatementUtils.columnIndexOrThrow(statement, "radius")
            val fireIndex = StatementUtils.columnIndexOrThrow(statement, "show_fire_warnings")
            val floodIndex = StatementUtils.columnIndexOrThrow(statement, "show_flood_warnings")
            val severeWeatherIndex = StatementUtils.columnIndexOrThrow(statement, "show_severe_weather_warnings")
            val treeDownIndex = StatementUtils.columnIndexOrThrow(statement, "show_tree_down_warnings")
            val hazmatIndex = StatementUtils.columnIndexOrThrow(statement, "show_hazmat_warnings")
            val burnoffIndex = StatementUtils.columnIndexOrThrow(statement, "show_burnoff_warnings")
            // If no row has this id, the call throws IllegalStateException, so callers must pass
            // an id known to exist.
            if (!statement.step()) {
                throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <au.gov.sa.safecom.calmero.`data`.db.PriviNiaEntity>.")
            }
            // REAL columns come back as Double and are narrowed to Float, which can lose precision
            // in coordinates and radius. Each flag column is true for any nonzero value, so 1
            // gives true and 0 gives false, which matches the 1/0 the write adapter binds.
            return app.privinia.db.NamedZoneData(
                statement.getLong(idIndex),
                statement.getText(nickNameIndex),
                statement.getText(addressIndex),
                statement.getDouble(latitudeIndex).toFloat(),
                statement.getDouble(longitudeIndex).toFloat(),
                statement.getDouble(radiusIndex).toFloat(),
                statement.getLong(fireIndex).toInt() != 0,
                statement.getLong(floodIndex).toInt() != 0,
                statement.getLong(severeWeatherIndex).toInt() != 0,
                statement.getLong(treeDownIndex).toInt() != 0,
                statement.getLong(hazmatIndex).toInt() != 0,
                statement.getLong(burnoffIndex).toInt() != 0
            )
        } finally {
            // The close runs on both the normal return and the empty-result exception, so the
            // statement is never left open.
            statement.close()
        }
    }
}
