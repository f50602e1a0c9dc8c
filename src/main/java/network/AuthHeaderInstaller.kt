package network

import au.gov.sa.safecom.calmero.configuration.NeanderthalConfiguration
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.header
import io.ktor.serialization.kotlinx.json.json

/*
Simple plugin that looks up the api key from the injected [NeanderthalConfiguration] and add it to the Authorization
header for every request. There is currently no logic for cases when this api key does not exist.
 */
internal class AuthHeaderInstaller(
    private val configuration: NeanderthalConfiguration,
) : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        // Every request built by this client gets a bearer Authorization header taken from
        // registerDeviceApiKey.
        config.install(DefaultRequest) {
            header("Authorization", "Bearer " + configuration.registerDeviceApiKey)
        }

        // The default Json settings reject unknown keys, so a response field the model lacks fails
        // decoding.
        config.install(ContentNegotiation) { json() }
    }
}
