// Stand-in for Compose UI's DrawScope: the size of the area and the rectangles drawn in it; nothing is drawn here.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

interface DrawScope {
    val size: Size

    fun drawRect(color: Color, size: Size = this.size)
}
