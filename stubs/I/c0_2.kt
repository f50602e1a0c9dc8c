// Stand-in for Compose foundation's LegacyTextFieldState under its machine name: the field's layout coordinates (c) and layout result (d).
package I

import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.ui.layout.LayoutCoordinates

open class c0_2 {
    @JvmField
    var layoutCoordinates: LayoutCoordinates? = null

    @JvmField
    var layoutResult: TextLayoutResultProxy? = null

    /** layoutCoordinates */
    fun c(): LayoutCoordinates? = layoutCoordinates

    /** layoutResult */
    fun d(): TextLayoutResultProxy? = layoutResult
}
