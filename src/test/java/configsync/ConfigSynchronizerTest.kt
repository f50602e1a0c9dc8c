package configsync

import au.gov.sa.safecom.calmero.configuration.NeanderthalConfiguration
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remoteconfig.RemoteConfigApi
import testsupport.ServerRule
import testsupport.appComponent

@RunWith(RobolectricTestRunner::class)
class ConfigSynchronizerTest {
    @get:Rule
    val servers = ServerRule()

    /** The check as the DI builds it (app/di2/ScopedSwitchingProvider, case 9), from the application's component. */
    private fun checker(): ConfigSynchronizer {
        val component = appComponent()
        return ConfigSynchronizer(
            component.registrationRepository.get() as RemoteConfigApi,
            component.preferenceStorage(),
            component.configuration.get() as NeanderthalConfiguration,
        )
    }

    /**
     * Serves a config whose minVersion is the given number.
     */
    private fun minVersion(version: Int) =
        servers.file("js/app-config.json", """{"config": {"minVersion": $version, "message": "update"}}""")

    @Test
    fun aMinimumAboveThisVersionRequiresAnUpgrade() = runBlocking {
        minVersion(1455)
        assertFalse(checker().checkMinVersion())
    }

    @Test
    fun aMinimumAtThisVersionDoesNot() = runBlocking {
        minVersion(1454)
        assertTrue(checker().checkMinVersion())
    }

    @Test
    fun aFreshStoredMinimumIsUsedWithoutFetchingAgain() = runBlocking {
        minVersion(1460)
        assertFalse(checker().checkMinVersion())

        // With the file gone a fetch could not return 1460, so the second false can only come from
        // what the first check stored.
        File(servers.folder, "js/app-config.json").delete()
        assertFalse(checker().checkMinVersion())
    }
}
