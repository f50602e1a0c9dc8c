// Stand-in for Compose foundation's background modifier under its machine name; kept as data.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object a_2 {
    /** Modifier.background(color, shape) */
    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: Shape): app.ui.Modifier = modifier.background(color, shape) as app.ui.Modifier
}
