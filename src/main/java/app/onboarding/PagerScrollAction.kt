/*
 * A no-argument click action that passes its scope and pager state to launchPagerEffect. It is
 * handed to pages 0 and 1 of the onboarding pager.
 */
package app.onboarding

import androidx.compose.foundation.pager.DefaultPagerState
import app.pager.launchPagerEffect
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineScope

class PagerScrollAction(
    val caseId: Int,
    val pagerState: DefaultPagerState,
    val coroutineScope: CoroutineScope,
) : Function0<Unit> {
    override fun invoke() {
        launchPagerEffect(coroutineScope, pagerState)
    }
}
