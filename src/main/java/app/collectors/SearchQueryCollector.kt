package app.collectors

import app.valdevel.AutocompleteLookup
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import search.SearchViewModelController

/**
 * Takes each debounced query of the place search: a blank query clears the results, any other is
 * looked up, with the loading flag up meanwhile; a failed look-up shows the error and no results.
 */
class SearchQueryCollector(private val viewModel: SearchViewModelController) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isBlank()) {
            viewModel.viewStateFlow.update { it.copy(searchResults = SearchViewModelController.resultList(emptyList()), isLoading = false, isErrorVisible = false) }
            return
        }
        viewModel.viewStateFlow.update { it.copy(isLoading = true, isErrorVisible = false) }
        try {
            val results = AutocompleteLookup(viewModel.locationLookup, value).lookup()
            viewModel.viewStateFlow.update { it.copy(searchResults = SearchViewModelController.resultList(results), isLoading = false) }
        } catch (e: Exception) {
            viewModel.viewStateFlow.update { it.copy(searchResults = SearchViewModelController.resultList(emptyList()), isLoading = false, isErrorVisible = true) }
        }
    }
}
