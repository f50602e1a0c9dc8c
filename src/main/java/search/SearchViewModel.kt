package search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.list.BoldTextList
import androidx.compose.ui.text.input.TextFieldValue
import app.valdevel.PlaceDetailsLookup
import au.gov.sa.safecom.calmero.domain.model.SearchPlaceResult
import domain.LocationLookup
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The place search's view model, as the DI builds it: the search text and results, the queries typed, the results
 * chosen, and the dismissals that close the screen. The typed queries are looked up after the debounce
 * ([SearchEffectLambda]); a chosen result is fetched and handed back through a dismissal.
 */
class SearchViewModel(val locationLookup: LocationLookup) : ViewModel() {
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

    init {
        viewModelScope.launch { SearchEffectLambda(this@SearchViewModel)() }
    }

    fun onQueryTextChange(value: TextFieldValue) {
        viewModelScope.launch { UpdateSearchTextLambda(this@SearchViewModel, value)() }
    }

    fun onResultSelect(result: SearchPlaceResult) {
        viewModelScope.launch {
            chosen.emit(result)
            viewStateFlow.update { it.copy(isLoading = true, isErrorVisible = false) }
            try {
                val place = PlaceDetailsLookup(locationLookup, result.placeId).lookup()
                viewStateFlow.update { it.copy(isLoading = false) }
                dismissEvents.emit(Dismiss(place))
            } catch (e: Exception) {
                viewStateFlow.update { it.copy(isLoading = false, isErrorVisible = true) }
            }
        }
    }

    companion object {
        /** How long typing must pause before the query is looked up. */
        const val SEARCH_DEBOUNCE_MILLIS = 800L

        /** The results as the screen's list. */
        fun resultList(results: List<SearchPlaceResult>): BoldTextList = object : BoldTextList, List<Any?> by results {
            override fun toString() = results.toString()
        }
    }
}

/** The name that the search screen's lambdas give the view model. */
typealias SearchViewModelController = SearchViewModel
