/*
 * Emits the new text to the query flow, then stores the field value in the view state.
 */
package search

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.ui.text.input.TextFieldValue

internal class UpdateSearchTextLambda(
  private val viewModel: SearchViewModelController,
  private val searchTextFieldValue: TextFieldValue
) {

  suspend operator fun invoke(
  ) {
    val mutableStateFlow: MutableStateFlow<ViewState> = viewModel.viewStateFlow
    viewModel.searchQueryFlow.emit(searchTextFieldValue.text)
    // The compare-and-set loop retries when another writer changed the state between the read and
    // the set, so that writer's fields are not overwritten.
    while (true) {
      val current: ViewState = mutableStateFlow.value
      if (mutableStateFlow.compareAndSet(current, current.copy(searchTextFieldValue = searchTextFieldValue))) break
    }
  }
}
