/*
 * Coroutine body that deletes the zone being edited: it marks uiState as deleting, asks the use
 * case to delete, then emits NavigateBack or a retryable network error.
 */
package app.map.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.updateAndGet

class DeletePriviNiaLambda(private val viewModel: PriviNiaViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.updateAndGet({ it.copy(loading = PriviNiaSaveState.DeletingPriviNia) })

        try {
            // The zone is rebuilt from the current form state, carrying the id of editedPriviNia,
            // which may be null.
            viewModel.createPriviNiaUseCase.deletePriviNia(
                viewModel.uiState.value.toPriviNia(viewModel.editedPriviNia?.id)
            )
            viewModel.emitEffect(NavigateBack)
        } catch (e: Exception) {
            // A failed delete stays on the screen and offers a retry through retryDeletePriviNia.
            viewModel.emitEffect(
                ShowNetworkErrorDialog(
                    retryEvent = viewModel::retryDeletePriviNia
                )
            )
        } finally {
            // Runs after either outcome, so the deleting indicator is cleared once the effect is
            // emitted.
            viewModel.uiState.updateAndGet {
                it.copy(loading = null)
            }
        }
    }
}
