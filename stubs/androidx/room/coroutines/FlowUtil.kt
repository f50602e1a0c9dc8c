// Stands in for androidx.room.coroutines.createFlow (room-runtime).
package androidx.room.coroutines

import Z1.E_2
import androidx.sqlite.SQLiteConnection
import app.util2.AppUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map

/** Reads with block at once and again after each write to the tables. */
fun <R> createFlow(db: E_2, inTransaction: Boolean, tableNames: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
    db.invalidationTracker.createFlow(*tableNames).conflate().map {
        AppUtils.runSuspending(db, true, inTransaction, block)
    }
