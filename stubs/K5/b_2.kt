// Stand-in for Compose animation's AnimatedVisibility under its machine name: the AnimatedVisibility stand-in (the content shows while visible, with no animation).
package K5

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object b_2 {
    /** AnimatedVisibility(visible, modifier, enter, exit, label, content); a null argument takes its default */
    @JvmStatic
    fun e(visible: Boolean, modifier: Modifier?, enter: Any?, exit: Any?, label: String?, content: Function3<*, *, *, *>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        AnimatedVisibility(visible, modifier ?: Modifier) {
            (content as Function3<AnimatedVisibilityScope, Composer, Int, Any?>).invoke(this, composer, 0)
        }
    }
}
