package app.ixvador

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.hostactivity.MainActivityViewModel
import app.incident.SortOption
import au.gov.sa.safecom.calmero.ui.feature.hostactivity.MainActivity
import b3.c_2
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted

/** The map screens' helpers: what the location permission check reads, and the list's sort sheet. */
object FilterComposables {
    /** True when the permission is granted. */
    fun isGrantedState(status: PermissionStatus): Boolean = status.isGranted

    /**
     * The incident list's sort sheet while [expanded]: one row per sort, the one in use marked
     * selected. A tapped row goes to [onSelect]; closing the sheet to [onDismiss].
     */
    @Composable
    fun SelectedTypeSheet(
        selectedType: SortOption,
        sheetState: SheetState,
        expanded: Boolean,
        onDismiss: () -> Unit,
        onSelect: (Any?) -> Any?
    ) {
        if (!expanded) return
        ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
            for (option in SortOption.entries) {
                Text(
                    stringResource(sortLabel(option)),
                    modifier = Modifier.fillMaxWidth()
                        .semantics { selected = option == selectedType }
                        .clickable { onSelect(option) }
                        .padding(12.dp)
                )
            }
        }
    }

    /**
     * The incidents route that takes every view model: the list screen (HostRoute) on the main
     * and list view models; the incidents and map view models are held by the caller.
     */
    @Composable
    fun FilterRoute(
        navController: c_2,
        incidentsViewModel: IncidentsViewModel,
        hazardViewModel: IxvaDorViewModel,
        mapViewModel: IxvaDorViewModel2,
        mainViewModel: MainActivityViewModel,
        composer: Composer,
        changed: Int
    ) {
        HostRoute(navController, mainViewModel, hazardViewModel)
    }
}

/**
 * The incidents route with the view models that the caller holds; a null one is the screen's own
 * (HostRoute's defaults).
 */
@Composable
fun FilterRoute(
    navController: c_2,
    incidentsViewModel: IncidentsViewModel?,
    hazardViewModel: IxvaDorViewModel?,
    mapViewModel: IxvaDorViewModel2?,
    mainViewModel: MainActivityViewModel?,
    composer: Composer,
    changed: Int
) {
    HostRoute(
        navController,
        mainViewModel ?: hiltViewModel(LocalContext.current as MainActivity),
        hazardViewModel ?: hiltViewModel()
    )
}
