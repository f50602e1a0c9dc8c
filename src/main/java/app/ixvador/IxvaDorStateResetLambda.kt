/*
 * Calls b on the repository, then sets isShowingSortOptions to false in the view model's uiState,
 * in that order.
 */
package app.ixvador

import R.Y1_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class IxvaDorStateResetLambda(
    private val repository: Y1_2,
    private val viewModel: IxvaDorViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.b()
        viewModel.uiState.update { current -> current.copy(isShowingSortOptions = false) }
    }
}
