package remoteconfig

import initializer.IndexedInitializer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ServerRule

// Robolectric: Ktor looks for android.os.Build, which android-all on the class path has but can't run alone.
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    @get:Rule
    val servers = ServerRule()

    @Test
    fun minVersionIsReadFromTheConfigEndpoint() = runBlocking {
        servers.file("js/app-config.json", """{"config": {"minVersion": 1460, "message": "update"}}""")
        val configuration = servers.configuration()

        val api = RemoteConfigApi(v7.g_2.a(IndexedInitializer(19)), configuration.configUrl)

        assertEquals(1460, api.fetchConfig().config.minVersion)
    }
}
