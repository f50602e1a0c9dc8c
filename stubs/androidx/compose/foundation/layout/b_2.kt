// Stand-in for Compose foundation's padding modifiers under their machine name; kept as data.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object b_2 {
    /** padding(start, top, end, bottom) with a mask of the arguments that take their default (0). */
    @JvmStatic
    fun l(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0f else start.toFloat(),
            if (mask and 2 != 0) 0f else top.toFloat(),
            if (mask and 4 != 0) 0f else end.toFloat(),
            if (mask and 8 != 0) 0f else bottom.toFloat()
        )
}
