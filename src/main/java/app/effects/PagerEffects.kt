package app.effects

import app.pager.PagerController
import kotlinx.coroutines.CoroutineScope

/** The pager effects under the name that search's ProgressEffectAction calls. */
object PagerEffects {
    /** Moves [pager] on to its next page in [scope] (app/pager's launchPagerEffect). */
    fun launchPagerEffect(scope: CoroutineScope, pager: PagerController) = app.pager.launchPagerEffect(scope, pager)
}
