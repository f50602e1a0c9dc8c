// Stand-in for statics of several libraries that R8 placed in q2.p: the Maps camera-update factory delegate (r), xmlutil's xmlEncode (F0) and isXmlWhitespace (Y), the cached selection-handle bitmap, canvas and draw scope of Compose foundation (o, p_2, q), and Compose foundation's Pager (n) and LazyColumn (e).
package q2

import nl.adaptivity.xmlutil.isXmlWhitespace
import nl.adaptivity.xmlutil.xmlEncode

object p {
    /** CameraUpdateFactory's delegate */
    @JvmField
    var r: Any? = null

    /** the handle image */
    @JvmField
    var o: m0.e_2? = null

    /** the handle image's canvas */
    @JvmField
    var p_2: androidx.compose.ui.graphics.Canvas? = null

    /** the handle image's draw scope */
    @JvmField
    var q: o0.b_2? = null

    /** CameraUpdateFactory.newLatLngBounds(bounds, padding) */
    @JvmStatic
    fun r0(bounds: com.google.android.gms.maps.model.LatLngBounds, padding: Int) =
        com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds, padding)

    /** the bounds of the points (LatLngBounds.builder() with each point included) */
    @JvmStatic
    fun S(points: List<*>): com.google.android.gms.maps.model.LatLngBounds {
        val builder = com.google.android.gms.maps.model.LatLngBounds.builder()
        points.forEach { builder.include(it as com.google.android.gms.maps.model.LatLng) }
        return builder.build()
    }

    /** xmlEncode */
    @JvmStatic
    fun F0(text: String): String = text.xmlEncode()

    /** isXmlWhitespace */
    @JvmStatic
    fun Y(text: String): Boolean = isXmlWhitespace(text)

    // ---- Compose foundation's Pager and LazyColumn, which R8 placed here too and app/util5 calls
    /**
     * Pager(pageSpacing, beyondViewportPageCount, ..., state, pageSize, content, ...): the current page of the state is composed in a
     * horizontal layout (nothing is measured or scrolled here, so one page shows at a time).
     */
    @JvmStatic
    fun n(
        pageSpacing: Float, beyondCount: Int, changed: Int, changed1: Int, contentPadding: Any?, state: androidx.compose.foundation.pager.PagerState,
        pageSize: Any?, composer: androidx.compose.runtime.Composer, content: b0.a_2, alignment: Any?, modifier: androidx.compose.ui.Modifier,
        key: Function1<*, *>?, nestedScroll: Any?, flingBehavior: Any?, snapPosition: Any?, reverseLayout: Boolean, userScrollEnabled: Boolean
    ) {
        androidx.compose.ui.platform.emitLayout(false, modifier, composer) {
            val page = state.currentPage
            if (page in 0 until state.pageCount) {
                composer.startMovableGroup(0x7a9c1, key?.let { @Suppress("UNCHECKED_CAST") (it as Function1<Int, Any?>).invoke(page) } ?: page)
                content.invoke(androidx.compose.foundation.pager.PagerScope, page, composer, 0)
                composer.end(false)
            }
        }
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
     * userScrollEnabled, content): every item is composed, as the LazyColumn stand-in does; a set bit of the mask takes that
     * argument's default.
     */
    @JvmStatic
    fun e(
        modifier: androidx.compose.ui.Modifier?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?,
        horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int
    ) {
        @Suppress("UNCHECKED_CAST")
        androidx.compose.foundation.lazy.LazyColumn(modifier = modifier ?: androidx.compose.ui.Modifier) {
            (content as Function1<androidx.compose.foundation.lazy.LazyListScope, Any?>).invoke(this)
        }
    }
}
