/*
 * Debounces the view model's query flow by SEARCH_DEBOUNCE_MILLIS, so only text left unchanged
 * that long is passed to a SearchQueryCollector.
 */
package search

import app.collectors.SearchQueryCollector
import kotlinx.coroutines.flow.debounce

internal class SearchEffectLambda(
  private val viewModel: SearchViewModelController
) {

  suspend operator fun invoke(
  ) {
    viewModel.searchQueryFlow
      .debounce(SearchViewModelController.SEARCH_DEBOUNCE_MILLIS)
      .collect(SearchQueryCollector(viewModel))
  }
}
