// Stand-in for Ktor's request-builder functions under machine-made names (io.ktor.client.request.url), with Compose UI's Offset(x, y) that R8 placed there too.
package a6

import io.ktor.client.request.url

object u0_2 {
    /** HttpRequestBuilder.url(urlString). */
    fun L(builder: E7.d_2, urlString: String) {
        builder.builder.url(urlString)
    }

    // ---- Compose UI's Offset(x, y), which R8 placed here too
    /** Offset(x, y), packed: x in the high 32 bits, y in the low */
    @JvmStatic
    fun g(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
