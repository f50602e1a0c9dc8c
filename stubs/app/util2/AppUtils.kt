// Stands in for androidx.room.util's performSuspending and dropFtsSyncTriggers (room-runtime), which R8 placed in app.util2.AppUtils. Also Ktor's copyTo (copyChannelTo). Also the app's place builders (fromGooglePlace, addressToPlace) and the map marker sheet's icon, spaces, text styles and colours and the alerts' category icon that R8 placed here.
package app.util2

import Z1.E_2
import androidx.sqlite.SQLiteConnection
import app.util3.SharedUtilsKt
import io.ktor.utils.io.copyTo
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

    /** The app's place for a place of the Places client (app code that the build placed here); one without a position fails. */
    @JvmStatic
    fun fromGooglePlace(place: com.google.android.libraries.places.api.model.Place): app.valdevel.SearchPlace =
        app.valdevel.SearchPlace(place.name, place.address ?: "", requireNotNull(place.latLng) { "Place ${place.id} has no position" })

    /** The app's place at [location], named and addressed from the geocoder's [address] when there is one (app code that the build placed here). */
    @JvmStatic
    fun addressToPlace(address: android.location.Address?, location: com.google.android.gms.maps.model.LatLng): app.valdevel.SearchPlace {
        val lines = address?.let { a -> (0..a.maxAddressLineIndex).mapNotNull { a.getAddressLine(it) } }.orEmpty()
        return app.valdevel.SearchPlace(address?.featureName, lines.joinToString(", "), location)
    }

    /** Ktor's ByteReadChannel.copyTo(channel, limit), which R8 placed here too. */
    @JvmStatic
    suspend fun copyChannelTo(source: io.ktor.utils.io.ByteReadChannel, target: io.ktor.utils.io.ByteWriteChannel, limit: Long): Long =
        source.copyTo(target, limit)

    /** The marker sheet's spaces (app code that the build placed here). */
    class MarkerSpacing(val markerInfoPadding: androidx.compose.ui.unit.Dp, val markerInfoSpacing: androidx.compose.ui.unit.Dp)

    /** The marker sheet's colours: its secondary text is the theme's subtitle text. */
    class MarkerColors(val secondaryText: androidx.compose.ui.graphics.Color)

    @JvmStatic
    fun spacing(): MarkerSpacing = MarkerSpacing(16f, 4f)

    @JvmStatic
    fun typography(): app.theme.AppTypography = app.theme.LocalAppTextStyles.current

    @JvmStatic
    fun colors(): MarkerColors = MarkerColors(app.theme.LocalExtendedColors.current.subtitleText)

    /** An incident's marker icon at [size] dp: a view described by its category and warning level (nothing is drawn). */
    @JvmStatic
    fun MarkerIcons(
        severity: au.gov.sa.safecom.calmero.domain.model.Severity?,
        category: au.gov.sa.safecom.calmero.domain.model.Category?,
        type: String?,
        size: Int
    ) {
        androidx.compose.ui.platform.emitIcon(listOfNotNull(category?.name, severity?.level).joinToString(" "), androidx.compose.ui.Modifier)
    }

    /** An alert's icon by its category and severity, as its restart lambda (app/ui/alert/AlertHeaderLambda) calls it: the list rows' incident icon (app.ui.IncidentIcon). */
    @JvmStatic
    fun AlertCategoryIcon(
        modifier: androidx.compose.ui.Modifier?, severity: au.gov.sa.safecom.calmero.domain.model.Severity,
        category: au.gov.sa.safecom.calmero.domain.model.Category?, title: String?, alpha: Float,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) = app.ui.IncidentIcon(modifier ?: androidx.compose.ui.Modifier, category, severity, title)
}
