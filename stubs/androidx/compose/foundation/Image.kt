// Stand-in for Compose foundation's Image: a view with its description (nothing is drawn).
package androidx.compose.foundation

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.emitIcon

fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale? = null,
    alpha: Float = 1f,
    colorFilter: Any? = null
) {
    emitIcon(contentDescription, modifier, icon = painter)
}
