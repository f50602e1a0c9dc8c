// Stand-in for the place search's composable singletons under their machine name: b is the loading indicator's visibility content (search.FadedVisibilityContent).
package R3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

object c_2 {
    @JvmField
    val b: Function3<AnimatedVisibilityScope, Composer, Int, Unit> = { scope, _, _ -> search.FadedVisibilityContent(scope) }
}
