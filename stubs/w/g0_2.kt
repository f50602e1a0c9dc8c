// Stand-in for Compose foundation's Image under its machine name.
package w

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object g0_2 {
    /** Image(painter, modifier, contentDescription, contentScale, alpha, colorFilter) */
    @JvmStatic
    fun a(
        painter: Painter, modifier: Modifier?, contentDescription: String?, contentScale: ContentScale?, alpha: Float, colorFilter: Any?,
        composer: Composer, changed: Int, defaults: Int
    ) {
        Image(painter, contentDescription, modifier ?: Modifier, contentScale = contentScale)
    }
}
