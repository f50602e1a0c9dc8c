package search

import app.navigation.ScreenNavigator
import kotlinx.coroutines.flow.collectLatest

internal class CollectFlowLambda(
  private val viewModel: SearchViewModelController,
  private val navigator: ScreenNavigator
) {

  suspend operator fun invoke(
  ) {
    // collectLatest cancels an unfinished dismiss when a newer one arrives.
    viewModel.dismissEvents.collectLatest { DismissResultCollector(navigator)(it) }
  }
}
