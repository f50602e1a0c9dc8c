// Stand-in for Material 3's Surface under the name material.SurfaceKt that the Java files use: a layout around its content; shape, colours and elevation are not drawn.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.emitLayout

object SurfaceKt {
    @JvmStatic
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int
    ) {
        emitLayout(true, modifier, composer) { content.invoke(composer, 0) }
    }
}
