package app.pager

import androidx.compose.foundation.pager.PagerState
import app.onboarding.NextPageCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Moves the pager on to its next page, in [scope]. */
fun launchPagerEffect(scope: CoroutineScope, pagerState: PagerState) {
    scope.launch { NextPageCoroutine(pagerState) }
}
