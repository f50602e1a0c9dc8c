package app.ixvador

import android.Manifest
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.hostactivity.MainActivityViewModel
import app.incident.IncidentListItem
import app.incident.SortOption
import app.map.marker.IncidentItemContent
import app.map.marker.IncidentsScreenContent
import app.map.marker.SelectedTypeSheetContent
import app.map.marker.SortByHeader
import app.rennezo.BoldTextList
import app.ui.error.ErrorBanner
import app.util2.AppUtils
import app.util5.categoryLabelRes
import app.util5.severityLabelRes
import au.gov.sa.safecom.calmero.ui.feature.hostactivity.MainActivity
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState

/**
 * The incident list's route (HAZARD_LIST_ROUTE): the feed's error, the sort header, one row per
 * incident and the sort sheet, on the list's view model. A tapped row opens the incident's
 * details.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun IncidentListRoute(
    navController: NavController,
    viewModel: IxvaDorViewModel = hiltViewModel(),
    mainViewModel: MainActivityViewModel = hiltViewModel(LocalContext.current as MainActivity),
) {
    val state by viewModel.uiState.collectAsState()
    val listState = rememberLazyListState()
    val sheetState = rememberModalBottomSheetState()
    val permissionState = rememberPermissionState(Manifest.permission.ACCESS_FINE_LOCATION)

    // Keyed on the status, so it runs first and again on each grant or revoke.
    LaunchedEffect(permissionState.status) {
        viewModel.onLocationPermissionChanged(permissionState.status)
    }
    LaunchedEffect(Unit) {
        viewModel.uiEvents.collect { event ->
            when (event) {
                is NavigateToIncidentDetails -> navController.navigateToIncidentDetails(event.incidentId)
                is ScrollToTop -> listState.animateScrollToItem(0)
            }
        }
    }

    Column(Modifier.fillMaxSize()) {
        state.exception?.let { error ->
            ErrorBanner(error = error, onContactsClick = mainViewModel::onNavigateToImportantContactsScreen)
        }
        IncidentsScreenContent(
            modifier = Modifier.weight(1f),
            incidents = state.incidents,
            sortBySelection = state.listSortType,
            onItemClick = viewModel::navigateToIncidentDetails,
            onDismiss = {
                viewModel.openFilterScreen()
                HazardListViewModel.navigateToScreen(viewModel, "Filter")
            },
            onSelect = viewModel::onSortOptionSelected,
            listState = listState
        )
    }
    SelectedTypeSheetContent(
        sheetState = sheetState,
        expanded = state.isShowingSortOptions,
        legendState = {
            viewModel.onSortOptionSelected(it as SortOption)
            viewModel.onSortOptionsDismissed()
        },
        selectedType = state.listSortType,
        typeFilter = viewModel::onSortOptionsDismissed
    )
}

/**
 * The list's composables under the name that app/map/marker's list files call them by (the facade
 * of another revision's host screen file).
 */
object HostScreenKt {
    /**
     * The sort header, one row per incident and the bottom space, as IncidentListLambda builds them
     * (it stays out of the build with the legend's lambdas). The header's tap goes to [onDismiss], a
     * row's to [onItemClick]; the sort sheet stands beside the list, so [onSelect] is not used here.
     */
    @Composable
    fun IncidentList(
        modifier: Modifier,
        incidents: BoldTextList,
        sortBySelection: SortOption,
        onItemClick: (IncidentListItem) -> Unit,
        onDismiss: () -> Unit,
        onSelect: (SortOption) -> Unit,
        listState: LazyListState
    ) {
        LazyColumn(
            modifier = modifier.fillMaxSize(),
            state = listState,
        ) {
            item { SortByHeader(sortBySelection, onDismiss) }
            items(incidents.size) { index -> IncidentItemContent(incidents, sortBySelection, onItemClick, index) }
            item { Spacer(Modifier.height(60.dp)) }
        }
    }

    /** One incident's row: its icon, title, category and severity, and the distance text. */
    @Composable
    fun DashBoardItem(modifier: Modifier?, incident: IncidentListItem, distanceText: String) {
        Row(
            (modifier ?: Modifier).fillMaxWidth().padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppUtils.MarkerIcons(incident.severity, incident.category, incident.type, 40)
            Column(Modifier.padding(start = 12.dp)) {
                Text(incident.title)
                Text(stringResource(categoryLabelRes(incident.category)) + ", " + stringResource(severityLabelRes(incident.severity)))
                if (distanceText.isNotBlank()) Text(distanceText)
            }
        }
    }
}
