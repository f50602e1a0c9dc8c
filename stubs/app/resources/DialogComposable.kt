// Stand-in for Compose UI's painterResource, which R8 placed in app.resources.DialogComposable.
package app.resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object DialogComposable {
    /** painterResource(id) */
    @JvmStatic
    fun loadPainter(id: Int, composer: Composer, changed: Int): Painter = android.support.v4.media.session.a_2.G(id, composer, changed)
}
