package search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.text.SelectionState
import au.gov.sa.safecom.calmero.domain.model.SearchPlaceResult
import domain.LocationLookup
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The place search's view model, as the DI builds it: the search text and results, the queries typed, the results
 * chosen, and the dismissals that close the screen. Finding places for a query and the place of a chosen result are the
 * places repository's, which the tree does not hold yet, so no results are filled in and no dismissal comes from here.
 */
class SearchViewModel(private val locationLookup: LocationLookup) : ViewModel() {
    val viewStateFlow: MutableStateFlow<ViewState> = MutableStateFlow(ViewState())

    /** The state that the screen shows. */
    val uiState: StateFlow<ViewState> get() = viewStateFlow

    /** Each query as it is typed. */
    val searchQueryFlow: MutableSharedFlow<String> = MutableSharedFlow(extraBufferCapacity = 1)

    /** The dismissals of the screen, with the chosen place if there is one. */
    val dismissEvents: MutableSharedFlow<Dismiss> = MutableSharedFlow()

    private val chosen = MutableSharedFlow<SearchPlaceResult>()

    /** The results that the user chooses. */
    val selectedResults: SharedFlow<SearchPlaceResult> get() = chosen

    fun onQueryTextChange(value: SelectionState) {
        viewModelScope.launch { UpdateSearchTextLambda(this@SearchViewModel, value)() }
    }

    fun onResultSelect(result: SearchPlaceResult) {
        viewModelScope.launch { chosen.emit(result) }
    }
}

/** The name that the search screen's lambdas give the view model. */
typealias SearchViewModelController = SearchViewModel
