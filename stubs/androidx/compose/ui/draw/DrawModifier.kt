// Stand-in for Compose UI's drawBehind modifier: the drawing block kept as data (nothing is drawn).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.RecordedModifier
import androidx.compose.ui.graphics.drawscope.DrawScope

fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): Modifier = then(RecordedModifier("drawBehind", onDraw))
