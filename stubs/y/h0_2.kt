// Stand-in for Compose foundation's animateScrollBy under its machine name: the scroll moves by the distance at once (nothing animates).
package y

import androidx.compose.foundation.ScrollState

object h0_2 {
    /** animateScrollBy(state, distance, animationSpec): the distance consumed */
    @JvmStatic
    suspend fun a(state: ScrollState, distance: Int, animationSpec: v.h0_2): Float = state.scrollTo(state.value + distance)
}
