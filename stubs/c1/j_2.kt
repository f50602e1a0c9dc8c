// Stand-in for Compose UI's Popup with a position provider under its machine name: the content is composed in place (nothing is positioned).
package c1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.emitLayout

object j_2 {
    /** Popup(popupPositionProvider, onDismissRequest, properties, content) */
    @JvmStatic
    fun a(positionProvider: M.j_2, onDismissRequest: Function0<*>?, properties: w_2, content: b0.a_2?, composer: Composer, changed: Int, defaults: Int) {
        emitLayout(true, Modifier, composer) {
            content?.invoke(composer, 0)
        }
    }
}
