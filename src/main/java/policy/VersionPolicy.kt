/*
 * Fills a prepared insert or update statement with one watch zone's values, ready for the caller
 * to run.
 */
package policy

import app.privinia.db.NamedZoneData
import androidx.sqlite.SQLiteStatement

object VersionPolicy {
    /**
     * Binds the zone to the twelve watch_zone columns in table order, flags as 1 or 0.
     */
    @JvmStatic
    fun bindPriviNia(statement: SQLiteStatement, priviNia: NamedZoneData) {
        // SQLite parameter indexes start at 1, and each index must match its column's place in the
        // statement's SQL; reordering either side puts values in the wrong columns.
        statement.bindLong(1, priviNia.id)
        statement.bindText(2, priviNia.nickName)
        statement.bindText(3, priviNia.address)
        // The coordinates and radius are widened to Double because the statement binds reals only
        // as 64-bit doubles.
        statement.bindDouble(4, priviNia.latitude.toDouble())
        statement.bindDouble(5, priviNia.longitude.toDouble())
        statement.bindDouble(6, priviNia.radius.toDouble())
        // SQLite has no boolean type, so code reading these columns back must turn the integers
        // into flags.
        statement.bindLong(7, if (priviNia.showFireWarnings) 1L else 0L)
        statement.bindLong(8, if (priviNia.showFloodWarnings) 1L else 0L)
        statement.bindLong(9, if (priviNia.showSevereWeatherWarnings) 1L else 0L)
        statement.bindLong(10, if (priviNia.showTreeDownWarnings) 1L else 0L)
        statement.bindLong(11, if (priviNia.showHazmatWarnings) 1L else 0L)
        statement.bindLong(12, if (priviNia.showBurnoffWarnings) 1L else 0L)
    }
}
