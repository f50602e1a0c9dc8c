/*
 * Applies one step of the watch_zone schema change, chosen by migrationKind. Kind 0, used for 1→2,
 * adds five warning-flag columns. Any other kind, used for 2→3, adds the burnoff flag column.
 */
package app.privinia.db

import migration.SchemaMigration
import supportdb.SupportDatabase

internal class PriviNiaMigration(
    startVersion: Int,
    endVersion: Int,
    private val migrationKind: Int
) : SchemaMigration(startVersion, endVersion) {

    override fun migrate(connection: SupportDatabase) {
        when (migrationKind) {
            0 -> {
                // SQLite only allows adding a NOT NULL column when it has a non-null default. With
                // DEFAULT 1, existing zones read back as showing each warning.
                connection.execSql("ALTER TABLE watch_zone ADD COLUMN show_fire_warnings INTEGER NOT NULL DEFAULT 1")
                connection.execSql("ALTER TABLE watch_zone ADD COLUMN show_flood_warnings INTEGER NOT NULL DEFAULT 1")
                connection.execSql("ALTER TABLE watch_zone ADD COLUMN show_severe_weather_warnings INTEGER NOT NULL DEFAULT 1")
                connection.execSql("ALTER TABLE watch_zone ADD COLUMN show_tree_down_warnings INTEGER NOT NULL DEFAULT 1")
                connection.execSql("ALTER TABLE watch_zone ADD COLUMN show_hazmat_warnings INTEGER NOT NULL DEFAULT 1")
            }

            else -> connection.execSql("ALTER TABLE watch_zone ADD COLUMN show_burnoff_warnings INTEGER NOT NULL DEFAULT 1")
        }
    }
}
