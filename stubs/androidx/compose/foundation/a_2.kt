// Stand-in for Compose foundation's background modifier under its machine name; kept as data.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object a_2 {
    /** Modifier.background(color, shape) */
    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: Shape): f0.o_2 = modifier.background(color, shape) as f0.o_2
}
