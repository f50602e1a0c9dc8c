/*
 * Re-exports two schema migrations as static fields that Java code can read directly.
 */
package privinia

import migration.SchemaMigration

object Migrations {
    @JvmField
    val migration1To2: SchemaMigration = app.privinia.db.migration1To2

    @JvmField
    val MIGRATION_2_3: SchemaMigration = app.privinia.db.migration2To3
}
