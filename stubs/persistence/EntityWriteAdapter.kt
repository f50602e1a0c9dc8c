// Stands in for androidx.room.EntityDeleteOrUpdateAdapter (room-runtime).
package persistence

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

abstract class EntityWriteAdapter<T> {
    protected abstract fun createQuery(): String

    protected abstract fun bind(statement: SQLiteStatement, value: T)

    /** Runs the statement for one entity and returns the number of rows that it changed. */
    fun handle(connection: SQLiteConnection, entity: T?): Int {
        if (entity == null) return 0
        connection.prepare(createQuery()).use { statement ->
            bind(statement, entity)
            statement.step()
        }
        return android.support.v4.media.session.a_2.D(connection)
    }
}
