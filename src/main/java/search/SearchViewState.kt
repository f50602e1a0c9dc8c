/*
 * Immutable search screen state; its defaults mean empty text, no results, not loading and no
 * error.
 */
package search

import app.list.BoldTextList
import app.listimpl.BoldTextListImpl
import androidx.compose.ui.text.input.TextFieldValue

data class ViewState(
  val searchTextFieldValue: TextFieldValue = TextFieldValue(),
  val searchResults: BoldTextList = BoldTextListImpl.EMPTY,
  val isLoading: Boolean = false,
  val isErrorVisible: Boolean = false
)
