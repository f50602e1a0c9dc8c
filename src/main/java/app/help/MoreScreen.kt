/*
 * Builds the More section's navigation graph and its screens. The menu pushes the contacts and
 * hazard-guide routes through navHostController, but shows the disclaimer in place by storing a
 * tab in HelpViewModel.selectedTab. A tap on a contact emits a command through ContactSyncManager
 * in its viewModelScope. The screen's LaunchedEffect collects those commands and hands each one to
 * DialSuspendLambda, which can switch radioShown on. The hazard guides keep the chosen guide in
 * HazardInfoViewModel.selectedType.
 */
package app.help

import android.text.Html
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import app.analytics.Screen
import app.hazards.HazardInfoViewModel
import app.hazards.HazardType
import app.helpers.AppHelpers
import app.ui.callbacks.ContactSyncManager
import app.ui.callbacks.DialCommand
import app.ui.callbacks.DialNumber
import app.ui.callbacks.DialSuspendLambda
import app.ui.callbacks.EmergencyService
import app.ui.callbacks.EmitEmergencyEffect
import app.ui.callbacks.ListenToRadio
import au.gov.sa.safecom.calmero.R
import content.DisclaimerContent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import radio.RadioViewModel

/** The More graph: the menu, and the important contacts that its entry (and a push's FreshStartEvent) opens. */
fun NavGraphBuilder.moreGraph(navController: navigation.NavController) {
    // Routes are full paths under more_graph, and the menu's navigate calls must use these exact
    // strings.
    navigation(startDestination = "more_graph/more", route = "more_graph") {
        composable("more_graph/more") { MoreMenu(navController) }
        composable("more_graph/important_contacts_graph") { ImportantContactsScreen() }
        composable("more_graph/hazard_information") { HazardGuidesScreen() }
    }
}

/**
 * The More menu: its entries, or the tab chosen in place of them (the disclaimer). Choosing a tab
 * does what CallbackDispatcher's kind 14 does: the tab is stored and its screen logged.
 */
@Composable
fun MoreMenu(navController: navigation.NavController, viewModel: HelpViewModel = hiltViewModel()) {
    // Reading the collected value here makes the screen recompose when selectedTab changes, so it
    // switches between the menu and the disclaimer.
    val tab = viewModel.selectedTab.collectAsState().value
    // Only DISCLAIMER takes the menu's place. FAQ, FEEDBACK and null all show the entries, and
    // Back stores null, which logs MORE.
    if (tab == HelpScreenTab.DISCLAIMER) {
        DisclaimerScreen(onBack = { selectTab(viewModel, null) })
        return
    }
    Column {
        Text(stringResource(R.string.more_title))
        // Contacts and guides are pushed as destinations, whereas the disclaimer is only a tab
        // value with no route of its own.
        Text(stringResource(R.string.more_important_contacts), Modifier.clickable {
            navController.navHostController.navigate("more_graph/important_contacts_graph")
        })
        Text(stringResource(R.string.more_hazard_information), Modifier.clickable {
            navController.navHostController.navigate("more_graph/hazard_information")
        })
        Text(stringResource(R.string.more_disclaimer), Modifier.clickable { selectTab(viewModel, HelpScreenTab.DISCLAIMER) })
    }
}

/**
 * Stores the tab first and then logs one screen. FAQ and DISCLAIMER log their own screens, and any
 * other value, null included, logs MORE.
 */
private fun selectTab(viewModel: HelpViewModel, tab: HelpScreenTab?) {
    viewModel.selectedTab.update { tab }
    when (tab) {
        HelpScreenTab.FAQ -> viewModel.tracker.trackScreen(Screen.FAQ)
        HelpScreenTab.DISCLAIMER -> viewModel.tracker.trackScreen(Screen.DISCLAIMER)
        else -> viewModel.tracker.trackScreen(Screen.MORE)
    }
}

/** The disclaimer, from the app's own content, with a way back to the menu. */
@Composable
fun DisclaimerScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // With no keys, the disclaimer HTML is loaded and parsed once while the screen stays composed.
    // toString drops the styling, and trim removes whitespace at either end.
    val text = remember { Html.fromHtml(DisclaimerContent.load(context), Html.FROM_HTML_MODE_LEGACY).toString().trim() }
    Column {
        Text(stringResource(R.string.more_back), Modifier.clickable(onClick = onBack))
        Text(stringResource(R.string.more_disclaimer))
        Text(text)
    }
}

/**
 * The when has no else, so a new EmergencyService entry stops this from compiling until it gets a
 * title.
 */
private val EmergencyService.titleRes: Int
    get() = when (this) {
        EmergencyService.EMERGENCY -> R.string.contact_emergency
        EmergencyService.SES -> R.string.contact_ses
        EmergencyService.POLICE_ASSISTANCE -> R.string.contact_police_assistance
        EmergencyService.BUSHFIRE_INFORMATION -> R.string.contact_bushfire_information
        EmergencyService.POWER_OUTAGES -> R.string.contact_power_outages
        EmergencyService.HOTLINE -> R.string.contact_hotline
        EmergencyService.RADIO -> R.string.contact_radio
    }

/**
 * The important contacts: a tap on a number opens the dialler with it, the radio entry shows the
 * emergency broadcaster's stations. A tap does what CallbackDispatcher's kind 0 does; the
 * commands are carried out by DialSuspendLambda, as the host's collector does.
 */
@Composable
fun ImportantContactsScreen(viewModel: ContactSyncManager = hiltViewModel()) {
    val context = LocalContext.current
    // radioShown is handed to DialSuspendLambda and read below through its value.
    val radioShown = remember { T.g0_2(false, structuralEqualityPolicy()) }
    // Keyed on viewModel, so collection restarts only when a different view model is supplied.
    LaunchedEffect(viewModel) {
        @Suppress("UNCHECKED_CAST")
        val carryOut = DialSuspendLambda(context, radioShown, null) as suspend (DialCommand) -> Unit
        viewModel.commands.collect { carryOut(it) }
    }
    Column {
        Text(stringResource(R.string.more_important_contacts))
        for (service in EmergencyService.entries) {
            // A number is appended after a space, and a service without a number shows its title
            // alone.
            val label = stringResource(service.titleRes) + (service.phoneNumber?.let { " $it" } ?: "")
            Text(label, Modifier.clickable { onServiceSelected(viewModel, service) })
        }
        // Only an explicit true shows the stations, whose view model comes from hiltViewModel.
        if (radioShown.value == true) RadioStations(hiltViewModel())
    }
}

private fun onServiceSelected(viewModel: ContactSyncManager, service: EmergencyService) {
    val number = service.phoneNumber
    if (number != null) {
        // Spaces are stripped only from the number that is dialled, so "12 34" dials "1234" while
        // the logged number keeps its spaces.
        viewModel.viewModelScope.launch(block = EmitEmergencyEffect(viewModel, DialNumber(number.replace(" ", "")), null))
        viewModel.trackServiceSelected(number)
    } else {
        // A service with no number emits ListenToRadio, and the tap is logged under the fixed name
        // ABC Radio.
        viewModel.viewModelScope.launch(block = EmitEmergencyEffect(viewModel, ListenToRadio, null))
        viewModel.trackServiceSelected("ABC Radio")
    }
}

/** The emergency broadcaster's stations, each with its frequencies and the districts they cover. */
@Composable
fun RadioStations(viewModel: RadioViewModel) {
    val state = viewModel.viewState.collectAsState().value
    Column {
        for (station in state.radioStations) {
            Text(station.name)
            // Each coverage gets one line: its frequency, a space, then districts as string
            // concatenation renders them.
            for (coverage in station.coverage) Text(coverage.frequency + " " + coverage.districts)
        }
    }
}

/**
 * This when is exhaustive too, so a new HazardType needs a title here.
 */
private val HazardType.titleRes: Int
    get() = when (this) {
        HazardType.FIRE -> R.string.hazard_guide_fire
        HazardType.FLOOD -> R.string.hazard_guide_flood
        HazardType.SEVERE_WEATHER -> R.string.hazard_guide_severe_weather
        HazardType.HEATWAVE -> R.string.hazard_guide_heatwave
        HazardType.EMERGENCY_RELIEF -> R.string.hazard_guide_emergency_relief
    }

/**
 * The hazard guides: one entry per guide; the chosen one is stored and logged as
 * CallbackDispatcher's kind 21 does, and shown under its title until Back clears it.
 */
@Composable
fun HazardGuidesScreen(viewModel: HazardInfoViewModel = hiltViewModel()) {
    // A chosen guide replaces the list with Back and its title. Back stores null, which shows the
    // list again without logging.
    val selected = viewModel.selectedType.collectAsState().value
    Column {
        if (selected != null) {
            Text(stringResource(R.string.more_back), Modifier.clickable { viewModel.selectedType.update { null } })
            Text(stringResource(selected.titleRes))
            // Leaves the column early so the list is not composed under the chosen guide.
            return@Column
        }
        Text(stringResource(R.string.more_hazard_information))
        for (type in HazardType.entries) {
            val title = stringResource(type.titleRes)
            Text(title, Modifier.clickable {
                // The choice is stored before it is logged. The logged names are fixed English
                // strings, not the localised titles shown, and they are logged as button taps on
                // the MORE screen.
                viewModel.selectedType.update { type }
                viewModel.trackHazardSelected(when (type) {
                    HazardType.FIRE -> "Fire"
                    HazardType.FLOOD -> "Flood"
                    HazardType.SEVERE_WEATHER -> "Severe Weather"
                    HazardType.HEATWAVE -> "Heatwave"
                    HazardType.EMERGENCY_RELIEF -> "Emergency Relief and Recovery"
                })
            })
        }
    }
}
