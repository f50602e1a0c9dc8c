/*
 * Collects the view model's event channel and passes each event, with the stored holder, to the
 * presenter's onEvent; collectLatest cancels the handling of an event still running when a newer
 * one arrives.
 */
package app.ixvador

import app.screen.StateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class LoadIncidentsLambda(
    private val presenter: StateHolder,
    private val viewModel: IncidentsViewModel,
    private val stateHolder: T.g0_2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.collectLatest { event -> presenter.onEvent(event, stateHolder) }
    }
}
