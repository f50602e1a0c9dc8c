// Stands in for androidx.room.util's performSuspending and dropFtsSyncTriggers (room-runtime), which R8 placed in app.util2.AppUtils.
package app.util2

import Z1.E_2
import androidx.sqlite.SQLiteConnection
import app.util3.SharedUtilsKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AppUtils {
    /** Runs block on the database off the caller's thread, as Room's query executor does. */
    @JvmStatic
    suspend fun <R> runSuspending(database: E_2, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        withContext(Dispatchers.IO) {
            database.useConnection(isReadOnly, inTransaction, block)
        }

    /** Drops the triggers that Room keeps for external-content FTS tables. */
    @JvmStatic
    fun dropSyncTriggers(connection: SQLiteConnection) {
        val triggers = connection.prepare("SELECT name FROM sqlite_master WHERE type = ?").use { statement ->
            statement.bindText(1, "trigger")
            buildList { while (statement.step()) add(statement.getText(0)) }
        }
        for (trigger in triggers) {
            if (trigger.startsWith("room_fts_content_sync_")) {
                SharedUtilsKt.execSql(connection, "DROP TRIGGER IF EXISTS $trigger")
            }
        }
    }

    /** The app's place from a place that the Places client fetched (R8 merged this app function into the class too). */
    @JvmStatic
    fun fromGooglePlace(place: com.google.android.libraries.places.api.model.Place): au.gov.sa.safecom.calmero.domain.model.Place =
        au.gov.sa.safecom.calmero.domain.model.Place(place.name, place.address ?: "", place.latLng ?: throw IllegalStateException("place has no position"))
}
