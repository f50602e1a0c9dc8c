// Stands in for androidx.room.migration.Migration (room-runtime).
package migration

import supportdb.SupportDatabase

abstract class SchemaMigration(
    @JvmField val startVersion: Int,
    @JvmField val endVersion: Int
) {
    abstract fun migrate(connection: SupportDatabase)
}
