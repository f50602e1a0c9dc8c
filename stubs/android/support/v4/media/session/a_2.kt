// Stands in for functions of several libraries that R8 placed in android.support.v4.media.session.a_2: room-runtime's getLastChangedRowCount (D), an icon composable (b) and painterResource (G).
package android.support.v4.media.session

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.emitIcon
import androidx.sqlite.SQLiteConnection

object a_2 {
    /** The number of rows that the last statement on this connection changed. */
    @JvmStatic
    fun D(connection: SQLiteConnection): Int =
        connection.prepare("SELECT changes()").use { statement ->
            statement.step()
            statement.getLong(0).toInt()
        }

    /** An icon of the given size (dp): a view with its description; the tint and the last flag are not drawn here. */
    @JvmStatic
    fun b(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, size: Int, autoMirror: Boolean) {
        emitIcon(contentDescription, (modifier ?: Modifier).size(size.toFloat()))
    }

    // ---- painterResource, which R8 placed here too
    /** painterResource(id) */
    @JvmStatic
    fun G(id: Int, composer: androidx.compose.runtime.Composer, changed: Int): Painter = androidx.compose.ui.res.painterResource(id)
}
