// Stands in for Material's icon of a drawable resource at a size, which R8 placed in app.ui.icons.Compose (as app/map/ui's ScreenContentLambda calls it).
package app.ui.icons

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object Compose {
    /** The drawable [iconResId] as an icon of [size] dp, mirrored in right-to-left layouts when [autoMirror]. */
    fun renderSizedIcon(iconResId: Int, modifier: Modifier?, size: Int, autoMirror: Boolean) =
        android.support.v4.media.session.MediaIconComposables.MediaIcon(iconResId, null, modifier, 16L, size.toFloat(), autoMirror, currentComposer, 0, 0)
}
