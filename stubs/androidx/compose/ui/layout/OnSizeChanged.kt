// Stand-in for Compose UI's onSizeChanged: recorded on the modifier; nothing is measured here, so it is not called.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.RecordedModifier
import androidx.compose.ui.unit.IntSize

fun Modifier.onSizeChanged(onSizeChanged: (IntSize) -> Unit): Modifier = then(RecordedModifier("onSizeChanged", onSizeChanged))
