package search

import app.list.BoldTextList
import app.listimpl.BoldTextListImpl
import app.text.SelectionState

/**
 * Defaults give the initial screen: empty text, no results, no loading or error.
 */
data class ViewState(
  val searchTextFieldValue: SelectionState = SelectionState(),
  val searchResults: BoldTextList = BoldTextListImpl.EMPTY,
  val isLoading: Boolean = false,
  val isErrorVisible: Boolean = false
)
