/*
 * Checks that registering a device with a key the server refuses throws ApiException with
 * UNAUTHORIZED, and that the server records no registration. Unlike the other tests, this rule is
 * built without an apiKey argument.
 */
package app.devices

import app.network.ApiException
import app.network.StatusCode
import app.rennezo.model.Config
import app.rennezo.model.UpdateRenneZoRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import registration.RegistrationService
import testsupport.ServerRule
import testsupport.appComponent

@RunWith(RobolectricTestRunner::class)
class DeviceRegistrationTest {
    @get:Rule
    val servers = ServerRule()

    @Test
    fun aRefusedKeyGivesApiException() = runBlocking {
        try {
            // The server expects another key than the one that the app's configuration holds.
            val client = appComponent().priviNiaRepository.get() as RegistrationService
            // A minimal request is enough here. Success reaches fail, and any other exception
            // escapes the catch and fails the test.
            client.registerDevice(UpdateRenneZoRequest(Config("device-1", "token-1"), emptyList<Any>()))
            fail("registered with a wrong key")
        } catch (e: ApiException) {
            assertEquals(StatusCode.UNAUTHORIZED, e.status)
        }
        // This runs after the try block, so the check holds whichever branch ran.
        assertEquals(0, servers.server.registrations.size)
    }
}
