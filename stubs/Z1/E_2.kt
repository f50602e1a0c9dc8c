// Stands in for androidx.room.RoomDatabase and its Builder (room-runtime), on android.database.sqlite.SQLiteOpenHelper.
package Z1

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.driver.AndroidSQLiteConnection
import kotlin.reflect.KClass
import migration.SchemaMigration
import supportdb.SupportDatabase

/**
 * Opens a database through the platform's SQLiteOpenHelper. It creates, migrates and checks the
 * schema through the delegate from f(), and runs blocks on the writable database. The Builder
 * loads the generated <name>_Impl class reflectively and calls init on it before returning it.
 */
abstract class E_2 {
    private lateinit var openHelper: OpenHelper

    lateinit var invalidationTracker: l_2
        private set

    /** The auto-migrations of the database, made from their specs. */
    abstract fun d(map: LinkedHashMap<*, *>): List<*>

    abstract fun e(): l_2

    abstract fun f(): I_2

    abstract fun k(): Set<*>

    abstract fun m(): LinkedHashMap<KClass<*>, List<KClass<*>>>

    fun initInvalidationTracker(connection: SQLiteConnection) {
        invalidationTracker.internalInit(connection)
    }

    internal fun init(context: Context, name: String, migrations: List<SchemaMigration>) {
        invalidationTracker = e()
        // The auto-migrations are made from an empty spec map, so d() never gets specs, unlike
        // Room, which passes the builder's auto-migration specs; this stub's Builder takes none.
        openHelper = OpenHelper(context, name, f(), migrations + d(LinkedHashMap<Any, Any>()).map { it as SchemaMigration })
    }

    /**
     * Runs block on the open database, in a transaction when asked. A write that completes tells
     * the invalidation tracker.
     */
    internal fun <R> useConnection(isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R {
        val db = openHelper.writableDatabase
        val connection = AndroidSQLiteConnection(db)
        val result = if (inTransaction) {
            if (isReadOnly) db.beginTransactionNonExclusive() else db.beginTransaction()
            try {
                block(connection).also { db.setTransactionSuccessful() }
            } finally {
                db.endTransaction()
            }
        } else {
            block(connection)
        }
        if (!isReadOnly) {
            invalidationTracker.refreshAsync()
        }
        return result
    }

    /** Creates the schema at the delegate's version, or migrates an older file step by step. */
    private class OpenHelper(
        context: Context,
        name: String,
        private val delegate: I_2,
        private val migrations: List<SchemaMigration>
    ) : SQLiteOpenHelper(context, name, null, delegate.version) {

        override fun onCreate(db: SQLiteDatabase) {
            val connection = AndroidSQLiteConnection(db)
            // No identity hash is written on create here, unlike Room, which writes it at once.
            // onOpen's checkIdentity then finds no master table, validates the new schema, calls
            // onPostMigrate and writes the hash.
            delegate.createAllTables(connection)
            delegate.onCreate(connection)
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = migrate(db, oldVersion, newVersion)

        override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = migrate(db, oldVersion, newVersion)

        override fun onOpen(db: SQLiteDatabase) {
            val connection = AndroidSQLiteConnection(db)
            checkIdentity(connection)
            delegate.onOpen(connection)
        }

        private fun migrate(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            val path = findMigrationPath(oldVersion, newVersion)
                ?: throw IllegalStateException("A migration from $oldVersion to $newVersion was required but not found.")
            val connection = AndroidSQLiteConnection(db)
            delegate.onPreMigrate(connection)
            path.forEach { it.migrate(SupportDatabase(db)) }
            val result = delegate.onValidateSchema(connection)
            if (!result.isValid) {
                throw IllegalStateException("Migration didn't properly handle: ${result.expectedFoundMsg}")
            }
            delegate.onPostMigrate(connection)
            updateIdentity(connection)
        }

        /** Each hop takes the migration from the current version that goes furthest toward the target. */
        private fun findMigrationPath(from: Int, to: Int): List<SchemaMigration>? {
            val path = ArrayList<SchemaMigration>()
            var current = from
            while (current != to) {
                val next = migrations
                    .filter { it.startVersion == current && if (to > from) it.endVersion in current + 1..to else it.endVersion in to until current }
                    .maxByOrNull { if (to > from) it.endVersion else -it.endVersion }
                    ?: return null
                path.add(next)
                current = next.endVersion
            }
            return path
        }

        private fun checkIdentity(connection: SQLiteConnection) {
            val hasMasterTable = connection.prepare("SELECT 1 FROM sqlite_master WHERE type = ? AND name = ?").use {
                it.bindText(1, "table")
                it.bindText(2, "room_master_table")
                it.step()
            }
            if (hasMasterTable) {
                val identityHash = connection.prepare("SELECT identity_hash FROM room_master_table WHERE id = ? LIMIT 1").use {
                    it.bindLong(1, 42)
                    if (it.step() && !it.isNull(0)) it.getText(0) else null
                }
                if (identityHash != delegate.identityHash && identityHash != delegate.legacyIdentityHash) {
                    throw IllegalStateException(
                        "Room cannot verify the data integrity: the schema changed but the version number did not. " +
                            "Expected identity hash: ${delegate.identityHash}, found: $identityHash"
                    )
                }
            } else {
                val result = delegate.onValidateSchema(connection)
                if (!result.isValid) {
                    throw IllegalStateException("Pre-packaged database has an invalid schema: ${result.expectedFoundMsg}")
                }
                delegate.onPostMigrate(connection)
                updateIdentity(connection)
            }
        }

        private fun updateIdentity(connection: SQLiteConnection) {
            connection.prepare("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)").use { it.step() }
            connection.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(?, ?)").use {
                it.bindLong(1, 42)
                it.bindText(2, delegate.identityHash)
                it.step()
            }
        }
    }

    class Builder<T : E_2>(
        private val context: Context,
        private val klass: Class<T>,
        private val name: String
    ) {
        private val migrations = ArrayList<SchemaMigration>()

        /** addMigrations */
        fun a(vararg migrations: SchemaMigration): Builder<T> {
            this.migrations.addAll(migrations)
            return this
        }

        /** build: the generated class is <name>_Impl in the same package. */
        fun b(): T {
            val packageName = klass.`package`?.name.orEmpty()
            val simpleName = klass.canonicalName.removePrefix("$packageName.").replace('.', '_')
            val implName = if (packageName.isEmpty()) "${simpleName}_Impl" else "$packageName.${simpleName}_Impl"
            @Suppress("UNCHECKED_CAST")
            val database = Class.forName(implName, true, klass.classLoader).getDeclaredConstructor().newInstance() as T
            database.init(context.applicationContext ?: context, name, migrations)
            return database
        }
    }
}
