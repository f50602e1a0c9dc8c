package app.privinia.db

import app.util2.AppUtils

class DeletePriviNiaCoroutine(
    private val database: PriviNiaDaoImpl,
    private val priviNia: app.privinia.db.NamedZoneData
) {
    /**
     * Executes the coroutine block.
     *
     * Deletes the watch zone within a database transaction.
     */
    suspend fun execute() {
        // Operation 1 routes to the delete adapter, and no affected-row count is returned.
        AppUtils.runSuspending(database.database, false, true, PriviNiaTransaction(database, priviNia, 1))
    }
}
