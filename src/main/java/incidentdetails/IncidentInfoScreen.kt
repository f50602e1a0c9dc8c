/*
 * Draws an incident's details in Compose from a ViewState. When the state carries a URL,
 * IncidentInfoScreen gives the whole screen to the app's web view. Otherwise it lays out a column
 * of texts and buttons, with IncidentMap for the small map and fieldLabel for each field's label.
 * The callbacks passed in are the screen's only way out: back, share, more information and closing
 * the web page.
 */
package incidentdetails

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.calmero.lambdas.IncidentCallback
import app.calmero.lambdas.IncidentInfoField
import app.calmero.lambdas.ViewState
import app.util5.AppUtils
import au.gov.sa.safecom.calmero.R
import au.gov.sa.safecom.calmero.domain.model.Category
import au.gov.sa.safecom.calmero.domain.model.Severity
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polygon
import com.google.maps.android.compose.rememberCameraPositionState

/**
 * The incident details: back, the title, name and headline, the warning level, the distance from
 * the user, the incident on a small map, what to do, the details and the category's fields with a
 * value, then share and, when the incident has a web page, more information. While the web page
 * is open (showWebViewWithUrl), the app's web screen shows it instead; closing it comes back.
 */
@Composable
fun IncidentInfoScreen(
    viewState: ViewState,
    onBack: () -> Unit,
    onShare: IncidentCallback,
    onMoreInfo: IncidentCallback,
    onCloseWebPage: IncidentCallback,
    composer: Composer,
    changed: Int
) {
    val url = viewState.showWebViewWithUrl
    // A URL takes over the screen, and the return keeps the details from being drawn under it.
    if (url != null) {
        AppUtils.WebViewScreen(viewState.title, url, null, onCloseWebPage, true, true, false)
        return
    }
    Column {
        TextButton(onClick = onBack) { Text(stringResource(R.string.back)) }
        Text(viewState.title)
        viewState.incidentName?.let { Text(it) }
        // The headline shows only when it has text and differs from the name, so a headline equal
        // to the name is not shown twice.
        viewState.headline?.takeIf { it.isNotBlank() && it != viewState.incidentName }?.let { Text(it) }
        viewState.warningLevel?.let { Text(it) }
        // The distance is the format argument of incident_distance_km.
        viewState.distanceUser?.let { Text(stringResource(R.string.incident_distance_km, it)) }
        val location = viewState.locationOnMap
        val category = viewState.category
        // The map needs both a location and a category, and is left out if either is missing. A
        // missing polygon list becomes empty and a missing name becomes an empty string.
        if (location != null && category != null) {
            IncidentMap(Modifier, location, viewState.severity, category, viewState.polygon.orEmpty(), viewState.incidentName.orEmpty(), composer, 0)
        }
        viewState.callToAction?.let { Text(it) }
        viewState.details?.let { Text(it) }
        viewState.incidentInfoItems.forEach { item ->
            item.body?.let {
                Text(stringResource(fieldLabel(item.title)))
                Text(it)
            }
        }
        TextButton(onClick = onShare) { Text(stringResource(R.string.share)) }
        if (viewState.showMoreButton) {
            TextButton(onClick = onMoreInfo) { Text(stringResource(R.string.more_information)) }
        }
    }
}

/** The incident on a small map: a marker named after it at its location, and its areas. */
@Composable
fun IncidentMap(
    modifier: Modifier,
    location: LatLng,
    severity: Severity,
    category: Category,
    polygons: List<*>,
    name: String,
    composer: Composer,
    changed: Int
) {
    // The camera starts on the incident at zoom 12. The init block runs only when the state is
    // first remembered, so a later location does not move it.
    val camera = rememberCameraPositionState { position = CameraPosition.fromLatLngZoom(location, 12f) }
    GoogleMap(modifier = modifier, cameraPositionState = camera, contentDescription = name) {
        // The marker's snippet is the severity's level.
        Marker(state = MarkerState(location), title = name, snippet = severity.level)
        polygons.forEach {
            // Each entry is taken as a list of LatLng points; only its being a List is checked
            // here.
            @Suppress("UNCHECKED_CAST")
            Polygon(points = it as List<LatLng>)
        }
    }
}

/**
 * Turns each info field into its label resource. The when has no else, so a new IncidentInfoField
 * value needs its label here or the code does not compile.
 */
private fun fieldLabel(field: IncidentInfoField): Int = when (field) {
    IncidentInfoField.LOCATION -> R.string.incident_field_location
    IncidentInfoField.FIRE_BAN_DISTRICT -> R.string.incident_field_fire_ban_district
    IncidentInfoField.STATUS -> R.string.incident_field_status
    IncidentInfoField.TYPE -> R.string.incident_field_type
    IncidentInfoField.RESPONSE_AGENCY -> R.string.incident_field_response_agency
    IncidentInfoField.OPENING_TIME -> R.string.incident_field_opening_time
    IncidentInfoField.CLOSING_TIME -> R.string.incident_field_closing_time
    IncidentInfoField.SERVICES_AVAILABLE -> R.string.incident_field_services_available
    IncidentInfoField.SAND_AVAILABLE -> R.string.incident_field_sand_available
    IncidentInfoField.ASSISTANCE_AVAILABLE -> R.string.incident_field_assistance_available
    IncidentInfoField.PUBLISHED -> R.string.incident_field_published
    IncidentInfoField.ACTIVE_FROM -> R.string.incident_field_active_from
    IncidentInfoField.EXPIRES -> R.string.incident_field_expires
}
