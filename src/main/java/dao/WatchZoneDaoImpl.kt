/*
 * Implements WatchZoneDao with raw SQL on the database's writable connection, running each suspend
 * call on Dispatchers.IO. Each insert, update and delete goes through write, which signals the
 * invalidation tracker after the statement. getAllPriviNia re-reads the whole table each time the
 * tracker's changes flow emits, so its list follows those writes. The queries map their rows to
 * NamedZoneData through read.
 */
package dao

import O.u_2
import app.privinia.db.NamedZoneData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The watch_zone DAO of the version-1 store (data/rennezo): its table has no warning columns, so
 * zones read from it show every warning, as the migration to version 2 gives them.
 */
class WatchZoneDaoImpl(private val database: u_2) : WatchZoneDao {
    /**
     * A getter, so the open helper is asked for the writable database at each use rather than
     * once.
     */
    private val db get() = database.openHelper.writableDatabase

    /**
     * The tracker is told of the change only after block returns; a statement that throws signals
     * nothing.
     */
    private fun <R> write(block: () -> R): R = block().also { database.invalidationTracker.changed() }

    override suspend fun insertPriviNia(priviNia: NamedZoneData): Long = withContext(Dispatchers.IO) {
        write {
            // nullif(?, 0) binds id 0 as NULL, so a new zone gets an id from the table, while a
            // zone with id 7 replaces row 7.
            db.execute(
                "INSERT OR REPLACE INTO `watch_zone` (`id`,`nick_name`,`address`,`latitude`,`longitude`,`radius`) VALUES (nullif(?, 0),?,?,?,?,?)",
                arrayOf(priviNia.id, priviNia.nickName, priviNia.address, priviNia.latitude, priviNia.longitude, priviNia.radius)
            )
            // Read on the same connection right after the insert; -1 comes back only when this
            // query yields no row.
            db.query("SELECT last_insert_rowid()").use { if (it.moveToFirst()) it.getLong(0) else -1L }
        }
    }

    /**
     * The id is set to its own value and matched by it, so the row is changed in place; with no
     * row of that id nothing changes.
     */
    override suspend fun updatePriviNia(priviNia: NamedZoneData) = withContext(Dispatchers.IO) {
        write {
            db.execute(
                "UPDATE OR ABORT `watch_zone` SET `id` = ?,`nick_name` = ?,`address` = ?,`latitude` = ?,`longitude` = ?,`radius` = ? WHERE `id` = ?",
                arrayOf(priviNia.id, priviNia.nickName, priviNia.address, priviNia.latitude, priviNia.longitude, priviNia.radius, priviNia.id)
            )
        }
    }

    /**
     * Only the id of the passed zone is used; its other fields play no part.
     */
    override suspend fun deletePriviNia(priviNia: NamedZoneData) = withContext(Dispatchers.IO) {
        write { db.execute("DELETE FROM `watch_zone` WHERE `id` = ?", arrayOf(priviNia.id)) }
    }

    /**
     * read returns every matching row; the first is taken, and an empty result throws.
     */
    override suspend fun getPriviNiaById(id: Long): NamedZoneData = withContext(Dispatchers.IO) {
        read("SELECT * FROM watch_zone WHERE id = ?", arrayOf(id)).firstOrNull()
            ?: throw IllegalStateException("No watch zone with id $id")
    }

    /**
     * Nothing is read until the changes flow emits; each emission runs the full query ordered by
     * id, on IO through flowOn.
     */
    override fun getAllPriviNia(): Flow<List<NamedZoneData>> =
        database.invalidationTracker.changes.map { read("SELECT * FROM watch_zone ORDER BY id", emptyArray()) }
            .flowOn(Dispatchers.IO)

    /**
     * getColumnIndexOrThrow throws when a column is missing, and use closes the cursor even then.
     */
    private fun read(sql: String, args: Array<Any?>): List<NamedZoneData> = db.query(sql, args).use { cursor ->
        val zones = ArrayList<NamedZoneData>()
        while (cursor.moveToNext()) {
            zones += NamedZoneData(
                cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                cursor.getString(cursor.getColumnIndexOrThrow("nick_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("address")),
                cursor.getFloat(cursor.getColumnIndexOrThrow("latitude")),
                cursor.getFloat(cursor.getColumnIndexOrThrow("longitude")),
                cursor.getFloat(cursor.getColumnIndexOrThrow("radius")),
                showFireWarnings = true, showFloodWarnings = true, showSevereWeatherWarnings = true,
                showTreeDownWarnings = true, showHazmatWarnings = true, showBurnoffWarnings = true,
            )
        }
        zones
    }

    companion object {
        /** The version-1 store needs no type converters. */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
