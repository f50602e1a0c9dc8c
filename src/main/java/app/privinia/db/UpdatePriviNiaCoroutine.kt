package app.privinia.db

import app.util2.AppUtils

class UpdatePriviNiaCoroutine(
    private val database: PriviNiaDaoImpl,
    private val priviNia: app.privinia.db.NamedZoneData
) {
    /**
     * Executes the coroutine block.
     *
     * Updates the watch zone within a database transaction.
     */
    suspend fun execute() {
        // Operation 2 routes to the update adapter, and no affected-row count is returned.
        AppUtils.runSuspending(database.database, false, true, PriviNiaTransaction(database, priviNia, 2))
    }
}
