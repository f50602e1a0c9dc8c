/*
 * Runs as a coroutine body that starts the add flow through onAddPriviNiaClick only when
 * locationPromptShown returns true.
 */
package app.map.ui

import kotlinx.coroutines.CoroutineScope

class ConditionalRefreshLambda(private val viewModel: PriviNiaViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val shouldRefresh = viewModel.locationPromptShown()
        if (shouldRefresh) {
            viewModel.onAddPriviNiaClick()
        }
    }
}
