// Stand-in for Compose foundation's Spacer under the name that the files use.
package app.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.emitEmpty

object RowLayout {
    @JvmStatic
    fun draw(modifier: Modifier, composer: Composer, changed: Int) {
        emitEmpty(modifier, composer)
    }
}
