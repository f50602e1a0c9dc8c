package obdevan

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.incident.IncidentTypeItem
import app.incident.TerrainType
import app.model.SelectableItem
import kotlinx.coroutines.flow.update
import map.settings.ui.SettingsViewModel
import map.settings.ui.ViewState
import app.belrito.BelriToViewModel
import app.belrito.NavigateToFdrDetails
import app.util4.toLabelRes
import app.util5.AppUtils
import au.gov.sa.safecom.calmero.R

/** The fire danger screens that take their view model. */
object ObdeVanScreens {
    /** A banner whose Try again runs [onRetry], as MultiCaseFunction2 (case 6) calls it. */
    fun RetryBanner(onRetry: () -> Unit, composer: androidx.compose.runtime.Composer?, changed: Int) {
        androidx.compose.material3.TextButton(onClick = onRetry) {
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(R.string.error_retry))
        }
    }

    /** The same banner with a retry that returns a value (a merged function reference), as app/map/ui's ScreenContentLambda (kind 4) calls it. */
    fun RetryBanner(onRetry: () -> Any?) = RetryBanner({ onRetry() }, androidx.compose.runtime.currentComposer, 0)

    /** The details route: its arguments, as the details view model reads them from its saved state. */
    const val DISTRICT_DETAILS_ROUTE = "fire_ban_district/{fire_ban_district_id}/{fire_ban_index}"

    fun districtDetailsRoute(districtId: String, index: Int) = "fire_ban_district/$districtId/$index"

    /**
     * A district's details: its name, its rating and total fire ban by day from the day it opened on,
     * and its areas; a link chosen in the state opens in the web screen. Close goes back.
     */
    fun DistrictDetailsRoute(navController: b3.c_2, viewModel: BelriToViewModel, composer: T.r_2, changed: Int) {
        val state = viewModel.state.collectAsState().value
        LaunchedEffect(Unit) { NavigateToFdrDetails(viewModel)() }
        val webUrl = state.webUrl
        if (webUrl != null) {
            AppUtils.WebViewScreen(webUrl.title, webUrl.url, null, { navController.popBackStack() }, true, true, false)
            return
        }
        Column {
            TextButton(onClick = { navController.popBackStack() }) { Text(stringResource(R.string.fdr_close)) }
            val item = state.obdeVanDistrictDetailItem ?: return@Column
            val district = item.district
            Text(district.name)
            district.dailyForecast.drop(item.index).forEach { day ->
                Row {
                    Text(AppUtils.formatRelativeDate(day.date))
                    Text(stringResource(day.valdeVelRating.toLabelRes()))
                    if (day.isObdeVanDistrict) {
                        Text(stringResource(R.string.total_fire_ban))
                    }
                }
            }
            Text(district.areas)
        }
    }

    /** A title over its body text. */
    fun TitledBodyText(modifier: f0.o_2, title: String, body: String, composer: T.r_2?, changed: Int) {
        Column(modifier) {
            Text(title)
            Text(body)
        }
    }

    /** A label beside its value. */
    fun LabeledValueRow(modifier: f0.o_2, title: String, body: String, composer: T.r_2?, changed: Int) {
        Row(modifier) {
            Text(title)
            Text(body)
        }
    }

    /**
     * The map-layer settings: the base map, each incident type, the watch zones and traffic, each
     * changed as CallbackDispatcher's kinds 10 to 13 change it. Apply keeps the choice and hands it
     * back to the map under "setting_result_key"; close goes back without it.
     */
    fun HazardScreen(navController: b3.c_2, viewModel: SettingsViewModel, composer: T.r_2?, changed: Int) {
        val layers = viewModel.viewState.collectAsState().value.mapLayers
        Column {
            TextButton(onClick = { navController.popBackStack() }) { Text(stringResource(R.string.close)) }
            Text(stringResource(R.string.map_settings_title))
            for (terrain in TerrainType.entries) {
                val name = stringResource(when (terrain) {
                    TerrainType.DEFAULT -> R.string.map_terrain_default
                    TerrainType.SATELLITE -> R.string.map_terrain_satellite
                    TerrainType.TERRAIN -> R.string.map_terrain_terrain
                })
                Text(mark(terrain == layers.terrainType, name), Modifier.clickable {
                    viewModel.viewState.update { ViewState(it.mapLayers.copy(terrainType = terrain)) }
                })
            }
            for (item in layers.incidentTypes) {
                val type = item.value as IncidentTypeItem
                Text(mark(item.isSelected, stringResource(type.titleRes)), Modifier.clickable {
                    viewModel.viewState.update { state ->
                        val items = state.mapLayers.incidentTypes.map { if (it.value == type) SelectableItem(type, !it.isSelected) else it }
                        ViewState(state.mapLayers.copy(incidentTypes = items))
                    }
                })
            }
            Text(mark(layers.showRenneZo, stringResource(R.string.map_layer_watch_zones)), Modifier.clickable {
                viewModel.viewState.update { ViewState(it.mapLayers.copy(showRenneZo = !layers.showRenneZo)) }
            })
            Text(mark(layers.showTraffic, stringResource(R.string.map_layer_traffic)), Modifier.clickable {
                viewModel.viewState.update { ViewState(it.mapLayers.copy(showTraffic = !layers.showTraffic)) }
            })
            TextButton(onClick = {
                val setting = viewModel.save()
                navController.previousBackStackEntry?.savedStateHandle?.set("setting_result_key", setting)
                navController.popBackStack()
            }) { Text(stringResource(R.string.map_settings_apply)) }
        }
    }

    /** A choice's label, ticked when it is picked. */
    private fun mark(picked: Boolean, label: String) = (if (picked) "[x] " else "[ ] ") + label
}
