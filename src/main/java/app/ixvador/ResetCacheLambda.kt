/*
 * Suspending callback whose only action is calling the analytics tracker's forceResetDailyEvent.
 */
package app.ixvador

import kotlinx.coroutines.CoroutineScope

class ResetCacheLambda(
    private val viewModel: IxvaDorViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.analyticsTracker.forceResetDailyEvent()
    }
}
