// Stand-in for Compose Material 3's Badge under its machine name: a small view (a dot) with its content, if any.
package R

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.emitEmpty
import androidx.compose.ui.platform.emitLayout

object B_2 {
    /** Badge(modifier, containerColor, contentColor, content) */
    @JvmStatic
    fun a(modifier: Modifier?, containerColor: Long, contentColor: Long, content: Function3<*, *, *, *>?, composer: Composer, changed: Int) {
        if (content == null) {
            emitEmpty(modifier ?: Modifier, composer)
        } else {
            @Suppress("UNCHECKED_CAST")
            emitLayout(false, modifier ?: Modifier, composer) {
                (content as Function3<Any?, Composer, Int, Any?>).invoke(androidx.compose.foundation.layout.RowScope.Instance, composer, 0)
            }
        }
    }
}
