// Stand-in for Compose Material 3's Icon under the name that the Java files use: a view that carries its description.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.emitIcon

object IconKt {
    @JvmStatic
    fun Icon(
        imageVector: vector.ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, defaults: Int
    ) {
        emitIcon(contentDescription, modifier, composer, imageVector)
    }
}
