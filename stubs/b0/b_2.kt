// Stand-in for Compose runtime's rememberComposableLambda under its machine name.
package b0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

object b_2 {
    /** rememberComposableLambda(key, tracked = true, block) */
    @JvmStatic
    fun c(key: Int, composer: Composer, block: Any): a_2 = composableLambda(composer, key, true, block) as a_2
}
