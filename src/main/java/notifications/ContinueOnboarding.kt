package notifications

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import search.ProgressEffectAction

/**
 * Continue on the first notification page: with [nextPage] the pager moves on to the permission
 * page, otherwise the view model is told that notifications are settled (ProgressEffectAction's
 * kind 1).
 */
internal fun continueOnboarding(nextPage: Boolean, scope: CoroutineScope, pagerState: PagerState, viewModel: NotificationsViewModel) =
    ProgressEffectAction(nextPage, scope, pagerState, viewModel)()
