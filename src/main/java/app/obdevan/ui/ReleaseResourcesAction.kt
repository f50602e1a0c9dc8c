package app.obdevan.ui

import kotlinx.coroutines.CoroutineScope

internal class ReleaseResourcesAction(
    private val viewModel: ObdeVanMapViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Cancels the current district refresh job and, if a refresh scope is stored,
     * starts the refresh again with that scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // With no stored scope, the job stays cancelled and nothing restarts. The scope argument
        // plays no part.
        with(viewModel.valdeVelRatingManager) {
            refreshJob?.cancel()
            refreshScope?.let { start(it) }
        }
    }
}
