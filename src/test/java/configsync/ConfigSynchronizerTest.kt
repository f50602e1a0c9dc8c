package configsync

import android.content.Context
import au.gov.sa.safecom.calmero.configuration.NeanderthalConfiguration
import data.PreferenceStorage
import initializer.IndexedInitializer
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import remoteconfig.RemoteConfigApi
import testsupport.ServerRule

// Robolectric: the check keeps its answer in SharedPreferences, and Ktor looks for android.os.Build.
@RunWith(RobolectricTestRunner::class)
class ConfigSynchronizerTest {
    @get:Rule
    val servers = ServerRule()

    /** The check as the DI builds it (app/di2/ScopedSwitchingProvider, case 9), with the refresh interval that it sets (SwitchingProvider, case 3). */
    private fun checker(): ConfigSynchronizer {
        val configuration: NeanderthalConfiguration = servers.configuration().apply {
            refreshIntervalSeconds = TimeUnit.MINUTES.toSeconds(5)
        }
        val context = RuntimeEnvironment.getApplication()
        val preferences = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
        return ConfigSynchronizer(
            RemoteConfigApi(v7.g_2.a(IndexedInitializer(19)), configuration.configUrl),
            PreferenceStorage(preferences),
            configuration
        )
    }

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

        File(servers.folder, "js/app-config.json").delete()
        assertFalse(checker().checkMinVersion())
    }
}
