/*
 * Sends each dismiss event to a new DismissResultCollector; collectLatest cancels unfinished
 * handling once a newer event arrives.
 */
package search

import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.collectLatest

internal class CollectFlowLambda(
  private val viewModel: SearchViewModelController,
  private val navigator: NavHostController
) {

  suspend operator fun invoke(
  ) {
    viewModel.dismissEvents.collectLatest { DismissResultCollector(navigator)(it) }
  }
}
