package au.gov.sa.safecom.calmero.ui

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.privinia.db.NamedZoneData
import au.gov.sa.safecom.calmero.data.rennezo.PriviNiaDatabase
import au.gov.sa.safecom.calmero.services.UploadRenneZoWorker
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.ServerRule

/** The older upload worker sends the zones of the version-1 store to the registration server. */
@RunWith(RobolectricTestRunner::class)
class LegacyZoneUploadTest {
    @get:Rule
    val servers = ServerRule(apiKey = "<REGISTER_DEVICE_API_KEY>")

    private val app = RuntimeEnvironment.getApplication()

    private fun worker() = UploadRenneZoWorker(OlderScreensInjector.watchZoneRepository(app), app, WorkerParameters(UUID.randomUUID(), 0))

    @After
    fun forgetStore() = PriviNiaDatabase.setInstance(null)

    @Test
    fun theWorkerRegistersTheStoredZonesWithEveryWarning() {
        val worker = worker()
        val dao = PriviNiaDatabase.getInstance().priviNiaDao()
        val id = runBlocking {
            dao.insertPriviNia(NamedZoneData(0, "Home", "1 King William St", -34.93f, 138.6f, 5f, false, false, false, false, false, false))
        }
        assertEquals("1 King William St", runBlocking { dao.getPriviNiaById(id) }.address)

        assertTrue(worker.startWork().get() is ListenableWorker.Result.Success)
        val zone = servers.server.registrations.last().body["rennezo"]!!.jsonArray.single().jsonObject
        assertEquals("Home", zone["nickname"]!!.jsonPrimitive.content)
        assertTrue(listOf("fire", "flood", "severeweather", "treedown", "hazmat", "burnoff").all { it in zone })
    }

    @Test
    fun withoutTheServerTheUploadIsRetried() {
        servers.server.stop()
        assertTrue(worker().startWork().get() is ListenableWorker.Result.Retry)
    }
}
