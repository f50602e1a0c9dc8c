package app.ui.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ixvador.Available
import app.ixvador.MapMarkerItem
import au.gov.sa.safecom.calmero.R

/** The place picked on the map: its address once looked up, and "add a watch zone here". Nothing while no place is picked. */
@Composable
fun SelectedPlaceSheet(selectedPlace: MapMarkerItem?, onDismissRequest: () -> Unit, onAddPriviNiaClicked: () -> Unit) {
    if (selectedPlace == null) return
    Column {
        Text(if (selectedPlace is Available) selectedPlace.place.address else stringResource(R.string.place_loading))
        Button(onClick = onAddPriviNiaClicked) { Text(stringResource(R.string.watch_zones_add)) }
        TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.close)) }
    }
}
