// Stand-in for Material's Icon of a drawable resource at a size (dp), under the name that R8 gave it: a view with its description; tint and mirroring are not drawn.
package android.support.v4.media.session

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.emitIcon

object MediaIconComposables {
    @JvmStatic
    fun MediaIcon(
        iconResId: Int, contentDescription: String?, modifier: Modifier?, tint: Long, size: Float, autoMirror: Boolean,
        composer: Composer, changed: Int, defaults: Int
    ) {
        emitIcon(contentDescription, (modifier ?: Modifier).size(size), composer, iconResId)
    }
}
