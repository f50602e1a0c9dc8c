package app.map.marker

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import au.gov.sa.safecom.calmero.R
import com.google.android.gms.maps.model.LatLng

/** Where a marker stands on the map. */
val MapMarkerData.position: LatLng
    get() = when (this) {
        is IncidentMapIcon -> coordinates
        is PriviNiaMapIcon -> coordinates
    }

/** The summary sheet of a tapped marker: its title and place, "more info" and close. Nothing while no marker is tapped. */
@Composable
fun MarkerDialog(markerData: MapMarkerData?, onClose: () -> Unit, onItemSelected: (MapMarkerData) -> Unit) {
    if (markerData == null) return
    Column {
        Text(markerData.title)
        Text(
            when (markerData) {
                is IncidentMapIcon -> markerData.location
                is PriviNiaMapIcon -> markerData.location
            }
        )
        Button(onClick = { onItemSelected(markerData) }) { Text(stringResource(R.string.more_info)) }
        TextButton(onClick = onClose) { Text(stringResource(R.string.close)) }
    }
}
