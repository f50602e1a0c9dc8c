package app.ixvador

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraph.Companion.findStartDestination
import app.incident.ListSortType
import app.incident.SortBySelection
import app.navigation.BottomNavItem
import app.navigation.UiState
import au.gov.sa.safecom.calmero.R
import b3.c_2
import com.google.accompanist.permissions.PermissionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The label of a sort order. */
fun sortLabel(sortType: SortBySelection): Int = when (sortType) {
    ListSortType.D_FROM_LOCATION -> R.string.sort_distance
    ListSortType.WARNING_LEVEL -> R.string.sort_warning_level
    ListSortType.D_FROM_PRIVINIA -> R.string.sort_watch_zone
    ListSortType.NAME -> R.string.sort_name
}

/**
 * The list's one-off events, as the list screen handles them while it is shown: the sort sheet
 * follows the view model's state; a row opens its details; scroll-to-top scrolls; a sort that can't
 * be had shows the sort dialog; location asks for the permission or the location settings.
 */
suspend fun handleIxvaDorEvents(
    viewModel: IxvaDorViewModel,
    locationPermissionState: PermissionState,
    scope: CoroutineScope,
    state: ViewState2,
    sheetState: SheetState,
    locationSettingsLauncher: ManagedActivityResultLauncher<Intent, *>,
    appSettingsLauncher: ManagedActivityResultLauncher<Intent, *>,
    context: Context,
    navController: c_2,
    listState: LazyListState,
    showSortOptions: MutableState<Boolean>,
    showFilter: MutableState<Boolean>
) {
    scope.launch {
        viewModel.uiState.collect { if (it.isShowingSortOptions) sheetState.show() else sheetState.hide() }
    }
    viewModel.uiEvents.collect { event ->
        when (event) {
            is NavigateToIncidentDetails -> navController.navigate("incident/${event.incidentId}")
            is ScrollToTop -> listState.animateScrollToItem(0)
            SortUnavailableEvent, LocationUnavailableEvent -> showSortOptions.value = true
            MapEvent.NeedLocationPermission -> locationPermissionState.launchPermissionRequest()
            MapEvent.LocationServicesDisabled -> locationSettingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }
}

/** The sort orders in a sheet: a tap picks one. */
@Composable
fun SortOptionsBottomSheet(
    selection: SortBySelection,
    sheetState: SheetState,
    options: List<SortBySelection>,
    onDismiss: () -> Unit,
    onSelect: (SortBySelection) -> Unit
) {
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Text(stringResource(R.string.sort_by))
        options.forEach { option ->
            Text(stringResource(sortLabel(option)), Modifier.clickable { onSelect(option) })
        }
    }
}

/** The button that takes the list back to its first row. */
@Composable
fun ScrollToTopButton(onClick: () -> Unit) {
    Text(stringResource(R.string.scroll_to_top), Modifier.clickable(onClick = onClick))
}

/** A tab tap: opens the item's start route (back to the graph's start, saving and restoring the tab's state, one copy on top). */
fun UiState.openTab(item: BottomNavItem) {
    navController.navigate(item.route) {
        popUpTo(navController.graph.findStartDestination().id) { saveState = true }
        launchSingleTop = true
        restoreState = true
    }
}

/**
 * The bottom bar's items: each opens its destination's start route as the tabs do (back to the
 * graph's start, saving and restoring the tab's state, one copy on top); an item is selected while
 * the current route contains its name.
 */
@Composable
fun RowScope.BottomNavigationItems(state: UiState, isVisible: Boolean) {
    val route = state.navController.currentBackStackEntryFlow.collectAsState(initial = null).value?.destination?.route
    BottomNavItem.entries.forEach { item ->
        NavigationBarItem(
            selected = route?.contains(item.name, ignoreCase = true) == true,
            onClick = { state.openTab(item) },
            icon = {},
            label = { Text(stringResource(item.labelRes)) }
        )
    }
}
