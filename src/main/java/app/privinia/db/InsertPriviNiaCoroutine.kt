package app.privinia.db

/**
 * Delegates to insertPriviNia, which runs operation 0 and yields the row id or -1.
 */
class InsertPriviNiaCoroutine(
    private val database: PriviNiaDaoImpl,
    private val priviNia: app.privinia.db.NamedZoneData
) {
    /**
     * Executes the coroutine block.
     *
     * Inserts or replaces the watch zone within a database transaction.
     *
     * @return The row id of the inserted watch zone, or -1 if no row was changed.
     */
    suspend fun execute(): Long = insertPriviNia(database, priviNia)
}
