package au.gov.sa.safecom.calmero.configuration

import java.net.URI

/**
 * The servers the app talks to and how often it polls them. When the system property
 * [SERVER_PROPERTY] names a base URL (such as "http://127.0.0.1:8080"), each URL set here is sent
 * to that server instead: its scheme, host and port are replaced and its path and query kept.
 */
class NeanderthalConfiguration {
    var incidentFeedUrl: String = ""
        set(value) { field = atServer(value) }
    var registerDeviceUrl: String = ""
        set(value) { field = atServer(value) }
    var registerDeviceApiKey: String = ""
    var configUrl: String = ""
        set(value) { field = atServer(value) }
    var valdeVelRatingUrl: String = ""
        set(value) { field = atServer(value) }
    var refreshIntervalSeconds: Long = 0
    var configRefreshIntervalSeconds: Long = 0

    private fun atServer(url: String): String {
        val base = System.getProperty(SERVER_PROPERTY)?.takeIf { it.isNotEmpty() } ?: return url
        val uri = URI(url)
        return base.trimEnd('/') + uri.rawPath + (uri.rawQuery?.let { "?$it" } ?: "")
    }

    companion object {
        /** The system property that names the base URL of the server to use for every URL. */
        const val SERVER_PROPERTY = "calmero.server"
    }
}
