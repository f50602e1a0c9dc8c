// Stand-in for Compose UI's horizontal bias alignment under the name that the files use.
package alignment

import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

data class HorizontalAlignment(val bias: Float) : androidx.compose.ui.Alignment.Horizontal {
    fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int {
        val center = (space - size).toFloat() / 2f
        val resolvedBias = if (layoutDirection == LayoutDirection.Ltr) bias else -1 * bias
        return (center * (1 + resolvedBias)).roundToInt()
    }
}
