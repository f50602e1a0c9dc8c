package app.ixvador

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import au.gov.sa.safecom.calmero.R

/** The map's legend: the warning levels that the markers show, and the way to the map-layer settings. */
@Composable
fun LegendScreen(onClose: () -> Unit, onSettingsClick: () -> Unit) {
    Column {
        Text(stringResource(R.string.map_legend_title))
        Text(stringResource(R.string.map_legend_emergency_warning))
        Text(stringResource(R.string.map_legend_watch_and_act))
        Text(stringResource(R.string.map_legend_advice))
        TextButton(onClick = onSettingsClick) { Text(stringResource(R.string.map_settings_title)) }
        TextButton(onClick = onClose) { Text(stringResource(R.string.close)) }
    }
}
