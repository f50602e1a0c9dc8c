/*
 * Waits one frame, then marks the view model ready for deep links and handles any that is pending.
 */
package app.hostactivity

import app.hostactivity.MainActivityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame

class DelayedStartupTask(
    private val viewModel: MainActivityViewModel,
) {
    suspend fun invoke(scope: CoroutineScope) {
        awaitFrame()
        viewModel.readyForDeepLink = true
        viewModel.handlePendingDeepLink()
    }
}
