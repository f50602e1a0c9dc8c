// Stands in for androidx.room's DatabaseConfiguration (room-runtime) under its machine name: the migration settings that it holds.
package Z1

class a_2(
    /** requireMigration */
    @JvmField val k: Boolean,
    /** allowDestructiveMigrationOnDowngrade */
    @JvmField val l: Boolean,
    /** migrationNotRequiredFrom */
    @JvmField val m: Set<Int>?
)
