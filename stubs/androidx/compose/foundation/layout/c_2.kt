// Stand-in for Compose foundation's size modifiers under their machine name; kept as data.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object c_2 {
    /** width; the files pass the width as an Int or a Float */
    @JvmStatic
    fun j(modifier: Modifier, width: Number): Modifier = modifier.width(width.toFloat())
}
