// Stand-in for Ktor's HttpClient factory, HttpClient(block) (io.ktor.client.HttpClientJvmKt).
package v7

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig

object g_2 {
    /** Makes a client on the engine found on the class path, configured by [block]. */
    fun a(block: (HttpClientConfig<*>) -> Unit): HttpClient = HttpClient(block)
}
