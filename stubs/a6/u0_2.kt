// Stand-in for Ktor's request-builder functions under machine-made names (io.ktor.client.request.url).
package a6

import io.ktor.client.request.url

object u0_2 {
    /** HttpRequestBuilder.url(urlString). */
    fun L(builder: E7.d_2, urlString: String) {
        builder.builder.url(urlString)
    }
}
