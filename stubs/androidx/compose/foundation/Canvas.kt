// Stand-in for Compose foundation's Canvas: an empty view with its modifier; nothing is drawn, so the drawing block is not run.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.emitEmpty

fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    emitEmpty(modifier)
}
