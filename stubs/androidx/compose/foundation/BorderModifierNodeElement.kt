// Stand-in for Compose foundation's BorderModifierNodeElement (Modifier.border of a brush): kept as data; nothing is drawn.
package androidx.compose.foundation

import androidx.compose.ui.RecordedModifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape

class BorderModifierNodeElement(width: Float, brush: Brush, shape: Shape) : RecordedModifier("border", width, brush, shape)
