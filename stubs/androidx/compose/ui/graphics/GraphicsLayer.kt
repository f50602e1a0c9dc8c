// Stand-in for Compose UI's graphicsLayer modifier: the layer's alpha and rotation, kept as data (nothing is drawn).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.RecordedModifier

fun Modifier.graphicsLayer(alpha: Float = 1f, rotationZ: Float = 0f): Modifier =
    then(RecordedModifier("graphicsLayer", alpha, rotationZ))
