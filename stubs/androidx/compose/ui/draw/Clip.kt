// Stand-in for Compose UI's clip modifier: the shape kept as data (nothing is drawn).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.RecordedModifier
import androidx.compose.ui.graphics.Shape

fun Modifier.clip(shape: Shape): Modifier = then(RecordedModifier("clip", shape))
