package app.ixvador

import androidx.compose.runtime.Composable
import app.ui.widgets.SelectedPlaceSheet

/** The sheet of the marker picked on the map (app/ui/widgets' SelectedPlaceSheet): its main action runs [onMarkerClick], close runs [onDismiss]. */
@Composable
fun MarkerSheet(item: MapMarkerItem, onMarkerClick: () -> Unit, onDismiss: () -> Unit) =
    SelectedPlaceSheet(item, onDismissRequest = onDismiss, onAddPriviNiaClicked = onMarkerClick)
