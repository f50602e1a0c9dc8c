package dao

import app.privinia.db.NamedZoneData
import kotlinx.coroutines.flow.Flow

/**
 * Reads and writes the watch_zone table. PriviNiaDaoImpl implements it.
 */
interface WatchZoneDao {
    /** Inserts or replaces the zone; id 0 gets a new id. Returns the row id, or -1 if no row changed. */
    suspend fun insertPriviNia(priviNia: NamedZoneData): Long

    suspend fun updatePriviNia(priviNia: NamedZoneData)

    suspend fun deletePriviNia(priviNia: NamedZoneData)

    /** Throws IllegalStateException when no zone has the id. */
    suspend fun getPriviNiaById(id: Long): NamedZoneData

    /** All zones ordered by id, again after each write. */
    fun getAllPriviNia(): Flow<List<NamedZoneData>>
}
