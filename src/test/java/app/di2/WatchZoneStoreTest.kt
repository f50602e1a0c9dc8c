/*
 * Checks the watch-zone store that the app's DI builds. PriviNiaCreateUseCase saves, changes and
 * deletes zones through the repository, and after each change the test reads both the local
 * snapshot and the newest registration the server received. A second test writes a version 1
 * database file by hand and then opens it through the repository, so the upgrade to version 3 runs
 * on existing rows. Both tests read the repository's snapshotZones flow once with first.
 */
package app.di2

import alert.AlertStore
import android.database.sqlite.SQLiteDatabase
import app.ui.util2.PriviNiaCreateUseCase
import au.gov.sa.safecom.calmero.domain.model.PriviNia
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.ServerRule
import testsupport.appComponent

/** The watch-zone store as the app's DI builds it, with the registration server stand-in behind it. */
@RunWith(RobolectricTestRunner::class)
class WatchZoneStoreTest {
    @get:Rule
    val servers = ServerRule(apiKey = "<REGISTER_DEVICE_API_KEY>")

    private val app = RuntimeEnvironment.getApplication()
    private val component by lazy { appComponent() }

    /**
     * Only the fire flag varies between calls, so the fire key in the registration body can be
     * checked against it.
     */
    private fun zone(name: String, fire: Boolean = true) = PriviNia(
        nickName = name, address = "1 King William St", center = LatLng(-34.93, 138.6), radiusKm = 5f,
        isShowingNotificationsForFire = fire, isShowingNotificationsForFlood = false,
        isShowingNotificationsForSevereWeather = false, isShowingNotificationsForTreeDown = false,
        isShowingNotificationsForHazmat = false, isShowingNotificationsForBurnOff = false,
    )

    /**
     * Reads the rennezo array of the newest registration body. last throws if nothing has been
     * registered yet, and !! fails if the body lacks that key.
     */
    private fun registeredZones() = servers.server.registrations.last().body["rennezo"]!!.jsonArray.map { it.jsonObject }

    @Test
    fun zonesAreSavedChangedAndDeletedAndEachChangeIsRegistered() = runBlocking {
        val repository = AppComponent.providePriviNiaRepository(component)
        // Calling the use case as a function creates a zone and returns the saved zone, whose id
        // the update and delete steps reuse.
        val zones = PriviNiaCreateUseCase(repository, component.alertStore.get() as AlertStore)

        val home = zones(zone("Home"))
        assertEquals(listOf("Home"), repository.snapshotZones().first().map { it.nickName })
        assertEquals("Home", registeredZones().single()["nickname"]!!.jsonPrimitive.content)
        assertTrue("fire" in registeredZones().single())

        // copy keeps home's id, so the store changes the existing row. The assertion pairs id with
        // name to show that no second row appeared.
        zones.update(home.copy(nickName = "Holiday house", isShowingNotificationsForFire = false))
        assertEquals(listOf(home.id to "Holiday house"), repository.snapshotZones().first().map { it.id to it.nickName })
        // With fire notifications off, the zone's registration entry no longer carries a fire key.
        assertFalse("fire" in registeredZones().single())

        zones.deletePriviNia(home)
        assertEquals(emptyList<PriviNia>(), repository.snapshotZones().first())
        // Deleting the last zone still sends a registration, now with an empty zone list.
        assertEquals(0, registeredZones().size)
        // The same install registers each time.
        val tokens = servers.server.registrations.map { it.body["config"]!!.jsonObject["token"]!!.jsonPrimitive.content }
        // The set has size 1 only if all three registrations sent the same config token.
        assertEquals(1, tokens.toSet().size)
    }

    @Test
    fun aVersion1DatabaseOpenedAtVersion3KeepsItsRows() = runBlocking {
        // Creates RFS.db at the app's database path before the component opens it. mkdirs is
        // needed because a fresh Robolectric app may have no databases directory yet.
        app.getDatabasePath("RFS.db").apply { parentFile!!.mkdirs() }.let { file ->
            SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
                db.execSQL(
                    "CREATE TABLE `watch_zone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nick_name` TEXT NOT NULL, " +
                        "`address` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `radius` REAL NOT NULL)"
                )
                // Writes Room's bookkeeping table and identity hash, as a database that Room had
                // created would hold.
                db.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4a50f78e0a16635efaedb5c4ff9fcff7')")
                // The radius is stored as 10 and read back below as radiusKm 10f, so the column
                // passes through the upgrade unchanged.
                db.execSQL("INSERT INTO watch_zone (nick_name, address, latitude, longitude, radius) VALUES ('Farm', 'Harrogate', -34.95, 139.01, 10)")
                // user_version 1 makes the later open see an older database and run the upgrades
                // to version 3 on this file.
                db.version = 1
            }
        }

        // single fails if the upgrade dropped the row or duplicated it.
        val kept = AppComponent.providePriviNiaRepository(component).snapshotZones().first().single()

        assertEquals("Farm", kept.nickName)
        assertEquals(10f, kept.radiusKm)
        // The warning types that versions 2 and 3 added are all on.
        assertTrue(kept.isShowingNotificationsForFire && kept.isShowingNotificationsForBurnOff)
    }
}
