// Stand-in for Compose Material 3's Surface under its machine name: its content in a linear layout.
package R

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.emitLayout

object w2_2 {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) */
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float, border: Any?,
        content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int
    ) {
        @Suppress("UNCHECKED_CAST")
        emitLayout(true, modifier ?: Modifier, composer) { (content as Function2<Composer, Int, Any?>).invoke(composer, 0) }
    }
}
