// Stand-in for Ktor's request-builder functions under machine-made names (io.ktor.client.request.url), with Compose UI's Offset(x, y) and Compose foundation's lazyLayoutBeyondBoundsModifier (D) that R8 placed there too.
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

    // ---- a Compose foundation function that R8 placed here too, which app/util5 calls
    /** Modifier.lazyLayoutBeyondBoundsModifier(state, beyondBoundsInfo, reverseLayout, layoutDirection, orientation, enabled), kept as data */
    @JvmStatic
    fun D(
        modifier: androidx.compose.ui.Modifier, state: D.t_2, beyondBoundsInfo: D.p, reverseLayout: Boolean,
        layoutDirection: androidx.compose.ui.unit.LayoutDirection, orientation: y.a0_2, enabled: Boolean,
        composer: androidx.compose.runtime.Composer, changed: Int
    ): f0.o_2 = (if (enabled) modifier.then(D.s_2(state, beyondBoundsInfo, reverseLayout, layoutDirection, orientation)) else modifier) as f0.o_2
}
