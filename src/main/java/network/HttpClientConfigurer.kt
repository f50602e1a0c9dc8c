/*
 * Installs ContentNegotiation on a Ktor client config using the injected Json instance, so its
 * settings control how request and response bodies are serialized.
 */
package network

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

internal class HttpClientConfigurer(
    private val repository: Json
) : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        config.install(ContentNegotiation) {
                json(repository)
        }
    }
}
