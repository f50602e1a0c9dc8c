// Stands in for the getLastChangedRowCount of androidx.room.util (room-runtime) that R8 placed in android.support.v4.media.session.a_2.
package android.support.v4.media.session

import androidx.sqlite.SQLiteConnection

object a_2 {
    /** The number of rows that the last statement on this connection changed. */
    @JvmStatic
    fun D(connection: SQLiteConnection): Int =
        connection.prepare("SELECT changes()").use { statement ->
            statement.step()
            statement.getLong(0).toInt()
        }
}
