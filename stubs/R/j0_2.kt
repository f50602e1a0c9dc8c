// Stand-in for Compose Material 3's Icon of a painter under its machine name: a view with its description.
package R

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.emitIcon

object j0_2 {
    /** Icon(painter, contentDescription, modifier, tint); the tint is not drawn here */
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        emitIcon(contentDescription, modifier ?: Modifier, composer, painter)
    }
}
