package domain

import au.gov.sa.safecom.calmero.configuration.NeanderthalConfiguration

/** The configuration that the app was last given. */
object ConfigurationCache {
    @Volatile
    var lastValue: NeanderthalConfiguration? = null
}
