package app.map.marker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.model.LatLng

/** Where a marker stands on the map. */
val MapMarkerData.position: LatLng
    get() = when (this) {
        is IncidentMapIcon -> coordinates
        is PriviNiaMapIcon -> coordinates
    }

/** The summary sheet of a tapped marker, as the map screen names MapMarkerInfoWindow: nothing while no marker is tapped. */
@Composable
fun MarkerDialog(markerData: MapMarkerData?, onClose: () -> Unit, onItemSelected: (MapMarkerData) -> Unit) =
    MapMarkerInfoWindow(Modifier, markerData, onClose, onItemSelected)
