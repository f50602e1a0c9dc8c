// Stand-in for Compose foundation's scroll functions that R8 placed in app.ui.A0: rememberScrollState (e) and verticalScroll with its default mask (g).
package app.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object A0 {
    /** rememberScrollState() */
    @JvmStatic
    fun e(composer: Composer): ScrollState = rememberScrollState()

    /** verticalScroll(state, enabled, flingBehavior, reverseScrolling): a set bit of the mask (2 enabled) takes that default. */
    @JvmStatic
    fun g(modifier: Modifier, state: ScrollState, enabled: Boolean, mask: Int): f0.o_2 =
        modifier.verticalScroll(state, if (mask and 2 != 0) true else enabled) as f0.o_2
}
