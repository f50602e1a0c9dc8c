/*
 * Forwards to FilterComposables.SelectedTypeSheet, which takes the selected sort type first. The
 * sheet state, expansion flag, filter callback and screen callbacks all come from the caller
 * unchanged.
 */
package app.map.marker

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import app.incident.SortOption
import map.settings.ui.SettingsActionCallback
import app.calmero.lambdas.ScreenCallbacks
import app.ixvador.FilterComposables

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SelectedTypeSheetContent(
    sheetState: SheetState,
    expanded: Boolean,
    legendState: ScreenCallbacks,
    selectedType: SortOption,
    typeFilter: SettingsActionCallback
) {
    FilterComposables.SelectedTypeSheet(selectedType, sheetState, expanded, typeFilter, legendState)
}
