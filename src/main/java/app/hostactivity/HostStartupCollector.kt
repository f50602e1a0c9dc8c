/*
 * Collects the view model's event flow while the calling coroutine runs, passing each event to a
 * HostNavigationAction built from the same activity, state and view model.
 */
package app.hostactivity

import au.gov.sa.safecom.calmero.ui.feature.hostactivity.MainActivity
import app.ime.ClassRegistry
import app.ui.util2.UiState
import app.hostactivity.MainActivityViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class HostStartupCollector(
    private val registry: ClassRegistry,
    private val activity: MainActivity,
    private val uiState: UiState,
    private val viewModel: MainActivityViewModel,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a still-running handler as soon as a newer event arrives.
        viewModel.eventFlow.collectLatest(
            HostNavigationAction(
                registry,
                activity,
                uiState,
                viewModel,
            )::invoke,
        )
    }
}
