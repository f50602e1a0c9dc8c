/*
 * Jumps the pager, without animating, to the page after the current one.
 */
package app.onboarding

import androidx.compose.foundation.pager.PagerState

suspend fun NextPageCoroutine(pagerState: PagerState) {
    pagerState.scrollToPage(pagerState.currentPage + 1)
}
