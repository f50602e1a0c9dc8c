package testsupport

import au.gov.sa.safecom.calmero.configuration.NeanderthalConfiguration
import java.io.File
import java.nio.file.Files
import org.junit.rules.ExternalResource
import server.StandInServer

/**
 * Runs the server stand-in on a free port of 127.0.0.1 over a fresh folder, and points the app's
 * configuration at it for the length of a test.
 */
class ServerRule(val apiKey: String = "test-key") : ExternalResource() {
    lateinit var folder: File
    lateinit var server: StandInServer

    override fun before() {
        folder = Files.createTempDirectory("server").toFile()
        server = StandInServer(folder, 0, apiKey).start()
        System.setProperty(NeanderthalConfiguration.SERVER_PROPERTY, server.baseUrl)
    }

    override fun after() {
        System.clearProperty(NeanderthalConfiguration.SERVER_PROPERTY)
        server.stop()
        folder.deleteRecursively()
    }

    /** Puts [text] on the server at [path]. */
    fun file(path: String, text: String) {
        File(folder, path).apply { parentFile.mkdirs() }.writeText(text)
    }
}
