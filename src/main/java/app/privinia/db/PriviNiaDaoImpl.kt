package app.privinia.db

import androidx.room.coroutines.createFlow
import app.ui.callbacks.ConfigLambda
import app.util2.AppUtils
import dao.WatchZoneDao
import kotlinx.coroutines.flow.Flow
import persistence.DatabaseBase

class PriviNiaDaoImpl(
    internal val database: DatabaseBase
) : WatchZoneDao {
    /**
     * Adapter codes are 0 delete and 1 update. These differ from PriviNiaTransaction's codes,
     * where 1 is delete.
     */
    internal val deleteAdapter = PriviNiaWriteAdapter(0)
    internal val updateAdapter = PriviNiaWriteAdapter(1)

    override suspend fun insertPriviNia(priviNia: NamedZoneData): Long = InsertPriviNiaCoroutine(this, priviNia).execute()

    override suspend fun updatePriviNia(priviNia: NamedZoneData) = UpdatePriviNiaCoroutine(this, priviNia).execute()

    override suspend fun deletePriviNia(priviNia: NamedZoneData) = DeletePriviNiaCoroutine(this, priviNia).execute()

    override suspend fun getPriviNiaById(id: Long): NamedZoneData =
        AppUtils.runSuspending(database, true, false, PriviNiaByIdReader(id))

    /** The all-zones reader is the query lambda of kind 17 (rows ordered by id). */
    @Suppress("UNCHECKED_CAST")
    override fun getAllPriviNia(): Flow<List<NamedZoneData>> =
        createFlow(database, false, arrayOf("watch_zone"), ConfigLambda(17)) as Flow<List<NamedZoneData>>
}
