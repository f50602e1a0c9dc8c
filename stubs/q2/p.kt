// Stand-in for statics of several libraries that R8 placed in q2.p: the Maps camera-update factory delegate (r), xmlutil's xmlEncode (F0) and isXmlWhitespace (Y), and the cached selection-handle bitmap, canvas and draw scope of Compose foundation (o, p_2, q).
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

    /** xmlEncode */
    @JvmStatic
    fun F0(text: String): String = text.xmlEncode()

    /** isXmlWhitespace */
    @JvmStatic
    fun Y(text: String): Boolean = isXmlWhitespace(text)
}
