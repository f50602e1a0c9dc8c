package network

import au.gov.sa.safecom.calmero.configuration.NeanderthalConfiguration
import io.ktor.client.HttpClientConfig

/** The registration client's set-up: [AuthHeaderInstaller] over [configuration]; kind tells its uses apart. */
internal class ConfigurationServiceInitializer(configuration: NeanderthalConfiguration, val kind: Int) :
    (HttpClientConfig<*>) -> Unit by AuthHeaderInstaller(configuration)
