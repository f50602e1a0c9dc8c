package app.effects

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/** The pager effects under the name that search's ProgressEffectAction calls. */
object PagerEffects {
    /** Moves [pager] on to its next page in [scope] (app/pager's launchPagerEffect). */
    fun launchPagerEffect(scope: CoroutineScope, pager: PagerState) = app.pager.launchPagerEffect(scope, pager)
}
