package app.privinia.db

import dbutil.StatementUtils
import sqlite.SqlConnection

/**
 * Reads every watch zone, ordered by id. An empty table gives an empty list.
 */
internal class PriviNiaListReader : (SqlConnection) -> List<NamedZoneData> {
    override fun invoke(connection: SqlConnection): List<NamedZoneData> {
        val statement = connection.prepare("SELECT * FROM watch_zone ORDER BY id")
        try {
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
            val list = ArrayList<NamedZoneData>()
            while (statement.step()) {
                list.add(
                    NamedZoneData(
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
                )
            }
            return list
        } finally {
            statement.close()
        }
    }
}
