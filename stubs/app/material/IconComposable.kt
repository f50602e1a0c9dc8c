// Stand-in for Compose Material 3's Icon (of a painter, of a vector) under the name that the files use: a view with its description; the tint is not drawn.
package app.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

object IconComposable {
    @JvmStatic
    fun painterIcon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        R.j0_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults)

    @JvmStatic
    fun vectorIcon(imageVector: app.vector.ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        IconDisplay.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
}
