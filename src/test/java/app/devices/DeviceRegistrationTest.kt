package app.devices

import app.network.ApiException
import app.network.StatusCode
import app.rennezo.model.Config
import app.rennezo.model.PriviNia
import app.rennezo.model.PriviNiaSerializer
import app.rennezo.model.UpdateRenneZoRequest
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import network.AuthHeaderInstaller
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ServerRule

// Robolectric: Ktor looks for android.os.Build, which android-all on the class path has but can't run alone.
@RunWith(RobolectricTestRunner::class)
class DeviceRegistrationTest {
    @get:Rule
    val servers = ServerRule()

    /** A watch zone as the app sends it: the zone, and an empty object for each hazard it is told of. */
    private fun zone(id: Long, nickname: String, vararg hazards: String) = LinkedHashMap(
        Json.encodeToJsonElement(PriviNiaSerializer, PriviNia(id, -34.93, 138.6, nickname, 5.0)).jsonObject +
            hazards.associateWith { JsonObject(emptyMap()) }
    )

    private fun registrar(apiKey: String): DeviceRegistrar {
        val configuration = servers.configuration().apply { registerDeviceApiKey = apiKey }
        return DeviceRegistrar(v7.g_2.a(AuthHeaderInstaller(configuration)), configuration.registerDeviceUrl)
    }

    @Test
    fun zonesAndTokenGoToTheRegistrationEndpointAndAreKept() = runBlocking {
        registrar(servers.apiKey).registerDevice(
            UpdateRenneZoRequest(Config("device-1", "token-1"), listOf(zone(1, "Home", "fire", "flood"), zone(2, "Work")))
        )

        val kept = servers.server.registrations.single()
        assertEquals("/v2/device-registration", kept.path)
        assertEquals("token-1", kept.body["config"]!!.jsonObject["token"]!!.jsonPrimitive.content)
        val zones = kept.body["rennezo"]!!.jsonArray.map { it.jsonObject }
        assertEquals(listOf("Home", "Work"), zones.map { it["nickname"]!!.jsonPrimitive.content })
        assertTrue("fire" in zones[0] && "flood" in zones[0] && "fire" !in zones[1])
    }

    @Test
    fun aRefusedKeyGivesApiException() = runBlocking {
        try {
            registrar("wrong-key").registerDevice(UpdateRenneZoRequest(Config("device-1", "token-1"), emptyList<Any>()))
            fail("registered with a wrong key")
        } catch (e: ApiException) {
            assertEquals(StatusCode.UNAUTHORIZED, e.status)
        }
        assertEquals(0, servers.server.registrations.size)
    }
}
