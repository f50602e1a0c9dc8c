/*
 * Composable entry for the search bar that passes the view state and the three callbacks unchanged
 * to AppUtils.SearchContent, adding no state or logic of its own.
 */
package search

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import app.util5.AppUtils
import au.gov.sa.safecom.calmero.domain.model.Place

@Composable
fun SearchBarContent(
  viewState: ViewState,
  onSearchTextChange: (TextFieldValue) -> Unit,
  onDismiss: () -> Unit,
  onResultSelected: (Place) -> Unit
): Unit = AppUtils.SearchContent(
  viewState = viewState,
  onSearchTextChange = onSearchTextChange,
  onDismiss = onDismiss,
  onResultSelected = onResultSelected
)
