// Stand-in for Compose foundation's scroll functions that R8 placed in A0: rememberScrollState (e) and verticalScroll with its default mask (g).
package A0

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** rememberScrollState() */
fun e(composer: Composer): ScrollState = rememberScrollState()

/** verticalScroll(state, enabled, flingBehavior, reverseScrolling): a set bit of the mask (1 enabled, 2 flingBehavior, 3 reverseScrolling) takes that default. */
fun g(modifier: Modifier, state: ScrollState, enabled: Boolean, mask: Int): f0.o_2 =
    modifier.verticalScroll(state, if (mask and 2 != 0) true else enabled) as f0.o_2
