/*
 * Sets up the watch_zone database at schema version 3 through the OpenDelegate hooks.
 * createAllTables builds the table in its final shape with all six flag columns and records the
 * identity hash in room_master_table. The first constructor string is the same hash that gets
 * written there. onOpen attaches the invalidation tracker to each new connection. onValidateSchema
 * compares the expected column definitions against the table on disk and reports any mismatch.
 */
package app.privinia.db

import app.util3.SharedUtilsKt
import app.util2.AppUtils
import app.ui.util.AppComposeHelpers
import au.gov.sa.safecom.calmero.data.db.PriviNiaDatabase_Impl
import persistence.OpenDelegate
import schema.TableColumn
import schema.TableSchema
import androidx.sqlite.SQLiteConnection
import validation.SchemaValidationResult

internal class PriviNiaOpenHelper(
    private val database: PriviNiaDatabase_Impl
) : OpenDelegate(
    "ccc7bf6e28a14b1ed56a243c53536a54",
    3,
    "c545783ffc37d2e869b5223bb930b2eb"
) {

    /**
     * A fresh install gets every flag column directly, with no DEFAULT clause, so every insert
     * must bind all twelve columns.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        SharedUtilsKt.execSql(
            connection,
            "CREATE TABLE IF NOT EXISTS `watch_zone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nick_name` TEXT NOT NULL, `address` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `radius` REAL NOT NULL, `show_fire_warnings` INTEGER NOT NULL, `show_flood_warnings` INTEGER NOT NULL, `show_severe_weather_warnings` INTEGER NOT NULL, `show_tree_down_warnings` INTEGER NOT NULL, `show_hazmat_warnings` INTEGER NOT NULL, `show_burnoff_warnings` INTEGER NOT NULL)"
        )
        SharedUtilsKt.execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on fixed id 42 keeps exactly one hash row, even if creation runs
        // again.
        SharedUtilsKt.execSql(
            connection,
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ccc7bf6e28a14b1ed56a243c53536a54')"
        )
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        // Only watch_zone is dropped; room_master_table and its hash row stay in place.
        SharedUtilsKt.execSql(connection, "DROP TABLE IF EXISTS `watch_zone`")
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
        // Runs on every open, so the tracker is bound to the connection currently in use.
        database.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
        // Called only after migrations run, not on a plain open.
        AppUtils.dropSyncTriggers(connection)
    }

    override fun onValidateSchema(connection: SQLiteConnection): SchemaValidationResult {
        val columns = linkedMapOf<String, TableColumn>()
        // The 1 in the fourth position, and 0 for every other column, matches id being the table's
        // only PRIMARY KEY column.
        columns["id"] = TableColumn("id", "INTEGER", true, 1, null, 1)
        columns["nick_name"] = TableColumn("nick_name", "TEXT", true, 0, null, 1)
        columns["address"] = TableColumn("address", "TEXT", true, 0, null, 1)
        columns["latitude"] = TableColumn("latitude", "REAL", true, 0, null, 1)
        columns["longitude"] = TableColumn("longitude", "REAL", true, 0, null, 1)
        columns["radius"] = TableColumn("radius", "REAL", true, 0, null, 1)
        columns["show_fire_warnings"] = TableColumn("show_fire_warnings", "INTEGER", true, 0, null, 1)
        columns["show_flood_warnings"] = TableColumn("show_flood_warnings", "INTEGER", true, 0, null, 1)
        columns["show_severe_weather_warnings"] =
            TableColumn("show_severe_weather_warnings", "INTEGER", true, 0, null, 1)
        columns["show_tree_down_warnings"] =
            TableColumn("show_tree_down_warnings", "INTEGER", true, 0, null, 1)
        columns["show_hazmat_warnings"] = TableColumn("show_hazmat_warnings", "INTEGER", true, 0, null, 1)
        columns["show_burnoff_warnings"] = TableColumn("show_burnoff_warnings", "INTEGER", true, 0, null, 1)
        // No foreign keys or indices are expected, so any index on the table on disk makes
        // validation fail.
        val foreignKeys = mutableSetOf<Any>()
        val indices = mutableSetOf<Any>()
        val expectedSchema = TableSchema("watch_zone", columns, foreignKeys, indices)
        val existingSchema = AppComposeHelpers.readTableSchema(connection, "watch_zone")
        // When the schemas differ, the result is failed and its message carries both the expected
        // and the found schema for diagnosis.
        if (expectedSchema != existingSchema) {
            return SchemaValidationResult(
                false,
                "watch_zone(au.gov.sa.safecom.calmero.data.db.PriviNiaEntity).\n" +
                        " Expected:\n" + expectedSchema + "\n" +
                        " Found:\n" + existingSchema,
                2
            )
        }
        return SchemaValidationResult(true, null, 2)
    }
}
