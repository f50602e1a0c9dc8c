/*
 * Builds the app's main Compose screens. HostEntry picks a screen from the main view model's
 * screen state: onboarding, what's-new, info or error, or else HostContent, which stacks the
 * navigation host above a divider and the bottom navigation bar. HostRoute draws the incident list
 * from the hazard view model's UI state. It starts an event handler once, handing it the
 * permission state, both activity-result launchers, the list state and the two local flags that
 * open the sort and filter dialogs. The list is padded by the measured height of the bottom bar,
 * and a scroll-to-top button slides in above that bar. The file ends with small check helpers that
 * throw when a condition or non-null requirement fails.
 */
package app.ixvador

import android.support.v4.media.session.a_2
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import app.common.ConfirmationDialog
import app.common.WhatsNewScreen
import app.filter.FilterDialog
import app.hostactivity.ErrorMessage
import app.hostactivity.InfoMessage
import app.hostactivity.MainActivityViewModel
import app.hostactivity.Onboarding
import app.hostactivity.WhatsNew
import app.hostactivity.requestInAppReview
import app.incident.IncidentListItem
import app.incident.SortBySelection
import app.incidentlist.IncidentListScrollConnection
import app.incidentlist.incidentListItems
import app.message.ErrorMessageScreen
import app.navigation.UiState
import app.onboarding.OnboardingScreen
import app.settings.SortOptionsDialog
import app.time.refreshCurrentTime
import app.ui.AppNavHost
import app.ui.IncidentIcon
import app.ui.appColors
import app.ui.appTypography
import au.gov.sa.safecom.calmero.ui.feature.hostactivity.MainActivity
import b3.c_2
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

/**
 * Wraps the bottom navigation items in a Material 3 NavigationBar, passing state and isVisible
 * through unchanged.
 */
@Composable
fun BottomSheetContent(state: UiState, isVisible: Boolean) {
    NavigationBar {
        BottomNavigationItems(state, isVisible)
    }
}

/**
 * Draws one incident row: hazard icon, bold title, an optional type line, an optional sort label
 * in the primary colour, and a trailing icon with no content description, so screen readers skip
 * it.
 */
@Composable
fun SortOptionRow(modifier: Modifier, item: IncidentListItem, sortByText: String) {
    // Blank or whitespace-only text becomes null so no empty label is laid out. For example, "  "
    // gives no third line and "Distance" gives one.
    val selected = if (sortByText.isNotBlank()) sortByText else null
    Row(
        Modifier.fillMaxWidth().padding(12.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the icon and text all the width the trailing icon leaves, so a long
        // title wraps instead of pushing that icon off the row.
        Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
            IncidentIcon(Modifier, item.hazardType, item.alertLevel, item.status)
            Spacer(Modifier.width(20.dp))
            Column(Modifier.fillMaxHeight(), verticalArrangement = Arrangement.Center) {
                Text(item.title, style = appTypography().body.copy(fontWeight = FontWeight.Bold))
                item.type?.let { Text(it, style = appTypography().body.copy(color = appColors().secondaryText)) }
                selected?.let { Text(it, style = appTypography().label.copy(color = MaterialTheme.colorScheme.primary)) }
            }
        }
        Icon(
            painterResource(id = 2131165313),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary
        )
    }
}

/**
 * The default mainViewModel is scoped to the hosting activity, so the composition context must be
 * a MainActivity or the cast throws ClassCastException.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalPermissionsApi::class)
@Composable
fun HostRoute(
    navController: c_2,
    mainViewModel: MainActivityViewModel = hiltViewModel(LocalContext.current as MainActivity),
    hazardViewModel: IxvaDorViewModel = hiltViewModel()
) {
    val showSortOptions = remember { mutableStateOf(false) }
    val showFilter = remember { mutableStateOf(false) }
    // Reading the collected state here means each new uiState emission recomposes this function,
    // and everything below reads that fresh snapshot.
    val value = hazardViewModel.uiState.collectAsState().value
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val locationPermissionState = rememberPermissionState("android.permission.ACCESS_FINE_LOCATION")
    // This launcher's result is ignored; it is only passed on to the event handler.
    val appSettingsLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    val locationSettingsLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            hazardViewModel.onLocationSettingsResult(result)
        }
    val listState = rememberLazyListState()
    // Hides the sheet in this composable's scope. Once the hide coroutine completes, the view
    // model is told of the dismissal only if the sheet really is no longer visible, so a hide that
    // is interrupted before the sheet closes reports nothing.
    val hideSortOptions: () -> Unit = {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            if (!sheetState.isVisible) hazardViewModel.onSortOptionsDismissed()
        }
    }

    // Back is intercepted only while the scroll-to-top button is showing; at other times the press
    // goes to the next handler.
    BackHandler(enabled = value.showScrollToTop) {
        hazardViewModel.onBackPressed()
    }
    // Keyed on the permission status, so this reruns and forwards the new status each time
    // location access is granted or revoked.
    LaunchedEffect(locationPermissionState.status) {
        hazardViewModel.onLocationPermissionChanged(locationPermissionState.status)
    }
    // Keyed on Unit, so the handler is started once while this composable stays in composition.
    // The mutable flags are passed so the handler can open the sort and filter dialogs.
    LaunchedEffect(Unit) {
        handleIxvaDorEvents(
            hazardViewModel,
            locationPermissionState,
            scope,
            value,
            sheetState,
            locationSettingsLauncher,
            appSettingsLauncher,
            context,
            navController,
            listState,
            showSortOptions,
            showFilter
        )
    }
    // A selection is reported first, and then the sheet is closed through the same path as a
    // dismiss. So onSortOptionsDismissed also follows a selection once the sheet has gone.
    SortOptionsBottomSheet(value.sortBySelection, sheetState, value.sortOptions, hideSortOptions) { option ->
        hazardViewModel.onSortOptionSelected(option)
        hideSortOptions()
    }

    // Confirming closes the dialog and then notifies the view model. Dismissing only closes it.
    if (showSortOptions.value) {
        SortOptionsDialog(Modifier, { showSortOptions.value = false }) {
            showSortOptions.value = false
            hazardViewModel.onSortOptionsConfirmed()
        }
    }
    if (showFilter.value) {
        FilterDialog(Modifier, { showFilter.value = false }) {
            showFilter.value = false
            hazardViewModel.onFilterConfirmed()
        }
    }

    // Height of the bottom bar in pixels, used to keep the list clear of it
    var bottomBarHeight by remember { mutableIntStateOf(0) }

    Box {
        // The bottom padding is the bar height converted to dp, for example 168 px at density 2.0
        // gives 84.dp. It is 0 until the bar is first measured.
        IncidentList(
            modifier = Modifier.padding(bottom = with(LocalDensity.current) { bottomBarHeight.toDp() }),
            incidents = value.incidents,
            sortBySelection = value.sortBySelection,
            onItemClick = { hazardViewModel.navigateToIncidentDetails(it) },
            onDismiss = { hazardViewModel.onSortOptionTextClick() },
            onScroll = { hazardViewModel.onScroll(it) },
            listState = listState
        )
        Column(Modifier.align(Alignment.BottomCenter)) {
            // When a warning is present it sits above the divider and bar, and its callback asks
            // the main view model to open the important contacts screen.
            value.warning?.let { exception ->
                Box(Modifier.fillMaxWidth().padding(8.dp)) {
                    ConfirmationDialog(Modifier, exception, 0) {
                        mainViewModel.onNavigateToImportantContactsScreen()
                    }
                }
            }
            HorizontalDivider()
            // The height reported to onSizeChanged on this modifier is what feeds bottomBarHeight,
            // so the list padding and the button offset follow it. The trailing lambda calls
            // onRefreshDataClicked.
            a_2.e(value.refreshState, Modifier.fillMaxWidth().onSizeChanged { bottomBarHeight = it.height }) {
                hazardViewModel.onRefreshDataClicked()
            }
        }
        // The button sits at the bottom end, lifted by a third of the bar height (an 84.dp bar
        // gives 28.dp). It slides in and out by its own full height.
        AnimatedVisibility(
            visible = value.showScrollToTop,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .semantics { isTraversalGroup = true }
                .padding(end = 8.dp, bottom = with(LocalDensity.current) { bottomBarHeight.toDp() } / 3),
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it })
        ) {
            ScrollToTopButton(onClick = { hazardViewModel.onScrollToTopClicked() })
        }
    }
}

/**
 * The nested scroll connection is remembered without keys, so it keeps the listState and onScroll
 * from the first composition.
 */
@Composable
fun IncidentList(
    modifier: Modifier = Modifier,
    incidents: List<IncidentListItem>,
    sortBySelection: SortBySelection,
    onItemClick: (IncidentListItem) -> Unit,
    onDismiss: () -> Unit,
    onScroll: (Boolean) -> Unit,
    listState: LazyListState
) {
    val scrollConnection = remember { IncidentListScrollConnection(listState, onScroll) }
    // The timestamp starts at the current epoch milliseconds. Because the effect is keyed on this
    // value, each change disposes the old effect and calls refreshCurrentTime again with the same
    // holder.
    val currentTime = remember { mutableLongStateOf(Clock.System.now().toEpochMilliseconds()) }
    DisposableEffect(currentTime.value) {
        refreshCurrentTime(currentTime)
    }
    LazyColumn(
        modifier = modifier
            .background(MaterialTheme.colorScheme.surface)
            .fillMaxSize()
            .nestedScroll(scrollConnection),
        state = listState
    ) {
        incidentListItems(incidents, sortBySelection, onDismiss, onItemClick)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun HostContent(modifier: Modifier, state: UiState, insets: WindowInsets, isVisible: Boolean) {
    Column(modifier = modifier) {
        Box(Modifier.weight(1f).fillMaxWidth()) {
            val bottomInset = insets.getBottom(LocalDensity.current)
            AppNavHost(
                Modifier.fillMaxSize().consumeWindowInsets(WindowInsets(0, 0, 0, bottomInset)),
                state
            )
        }
        HorizontalDivider()
        BottomSheetContent(state, isVisible)
    }
}

@Composable
fun HostEntry(modifier: Modifier, viewModel: MainActivityViewModel) {
    val activity = LocalContext.current as MainActivity
    val navController = rememberNavController()
    val appState = remember(navController) { UiState(navController) }
    val insets = WindowInsets.systemBars
    val reviewManager = ReviewManagerFactory.create(LocalContext.current)

    LaunchedEffect(Unit) {
        requestInAppReview(reviewManager, activity, appState, viewModel)
    }
    // booleanValue comes from loadingState and is passed as isVisible to the bottom navigation
    // items.
    val booleanValue by viewModel.loadingState.collectAsState()
    val value by viewModel.screenState.collectAsState()

    when (val screen = value) {
        is Onboarding -> OnboardingScreen(viewModel::onBoardingFlowCompleted)
        is WhatsNew -> WhatsNewScreen(viewModel::onWhatsNewShown, Modifier, screen.releaseNotes)
        is InfoMessage -> a_2.d(null, screen.title, screen.message, screen.primaryAction)
        is ErrorMessage -> ErrorMessageScreen(Modifier, screen.title, screen.message, screen.button, screen.onPrimaryAction)
        else -> {
            LaunchedEffect(Unit) {
                viewModel.onHostContentShown()
            }
            HostContent(modifier = modifier, state = appState, insets = insets, isVisible = booleanValue)
        }
    }
}

/**
 * Throws IllegalArgumentException carrying the message when the condition is false; otherwise
 * returns normally. The message comes before the condition.
 */
fun checkArgument(message: String, condition: Boolean) {
    if (!condition) {
        throw IllegalArgumentException(message)
    }
}

/**
 * Delegates to checkNotNullWithMessage with a fixed message.
 */
fun checkNotNull(value: Any?) {
    checkNotNullWithMessage(value, "Argument must not be null")
}

/**
 * Only null throws NullPointerException with the given message. Any non-null value, including an
 * empty string or zero, passes.
 */
fun checkNotNullWithMessage(value: Any?, message: String) {
    if (value == null) {
        throw NullPointerException(message)
    }
}
