/*
 * Coroutine body that shows the given loading state, calls enableUseCase.setEnabled(true), then
 * emits the given effect; on failure it shows a network error dialog that retries through
 * retryFunction.
 */
package app.map.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.updateAndGet

class RetryableActionLambda(
    private val viewModel: PriviNiaViewModel,
    private val action: PriviNiaEffect,
    private val retryFunction:() -> Unit,
    private val errorHandler: PriviNiaSaveState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.updateAndGet {
            it.copy(
                loading = errorHandler
            )
        }

        try {
            viewModel.enableUseCase.setEnabled(true)
            // Emitted only if setEnabled returns without throwing.
            viewModel.emitEffect(action)
        } catch (e: Exception) {
            viewModel.emitEffect(
                ShowNetworkErrorDialog(retryFunction)
            )
        } finally {
            // Clears loading whichever way the try ends.
            viewModel.uiState.updateAndGet {
                it.copy(
                    loading = null
                )
            }
        }
    }
}
