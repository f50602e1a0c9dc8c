/*
 * Suspending callback that emits its stored event to the view model's uiEvent when invoked.
 */
package app.ixvador

import kotlinx.coroutines.CoroutineScope

class CollectStateLambda(
    private val viewModel: IxvaDorViewModel,
    private val event: IncidentListEvent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiEvent.emit(event)
    }
}
