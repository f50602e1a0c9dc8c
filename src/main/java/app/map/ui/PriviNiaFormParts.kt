package app.map.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.designsystem.AppColors
import app.designsystem.AppSpacing
import app.incident.IncidentTypeOption
import app.theme.AppTypography
import au.gov.sa.safecom.calmero.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import kotlin.math.cos

/** A hazard type as the watch zone form's chips hand it on. */
typealias IncidentType = au.gov.sa.safecom.calmero.domain.model.IncidentType

/** Save is always enabled on the built edit screen (PriviNiaScreen's StatusBanner): the built state keeps no such switch. */
val ViewState.canSave: Boolean get() = true

/** The built state holds no dialog: the route (app.maps.PriviNiaNavigation) shows the screen's dialogs from its effects. */
val ViewState.dialog: UiText? get() = null

/** The built state holds no map style: the map keeps its default one. */
val ViewState.mapStyle: MapStyleOptions? get() = null

/** The app's theme values as the watch zone form reads them (app.designsystem's). */
object AppTheme {
    val spacing: AppSpacing
        @Composable get() = app.designsystem.appSpacing()
    val colors: AppColors
        @Composable get() = app.designsystem.appColors()
    val typography: AppTypography
        @Composable get() = app.designsystem.appTypography()
}

/** Moves the camera to show a circle of [radiusKm] around its target, [paddingPx] inside the map's edges. */
fun GoogleMap.fitRadius(radiusKm: Float, paddingPx: Int) {
    val center = cameraPosition.target
    // About 111.32 km to a degree of latitude; a degree of longitude shrinks with the cosine of the latitude.
    val latDelta = radiusKm / 111.32
    val lngDelta = radiusKm / (111.32 * cos(Math.toRadians(center.latitude)))
    val bounds = LatLngBounds(
        LatLng(center.latitude - latDelta, center.longitude - lngDelta),
        LatLng(center.latitude + latDelta, center.longitude + lngDelta),
    )
    moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, paddingPx))
}

/** The pin at the zone's centre. */
@Composable
fun MarkerPin() {
    Icon(painterResource(R.drawable.map_pin), contentDescription = null)
}

/** A card of [shape] raised by [shadowElevation], without the tint that Material gives raised surfaces. */
@Composable
fun CardWithoutTonalElevation(shape: Shape, shadowElevation: Dp, content: @Composable () -> Unit) {
    Surface(shape = shape, tonalElevation = 0.dp, shadowElevation = shadowElevation, content = content)
}

/** The form's confirmation: [dialog]'s message, while there is one, with OK ([onConfirm]) and Cancel ([onCancel]). */
@Composable
fun PriviNiaDialog(dialog: UiText?, onDismiss: () -> Unit, onConfirm: () -> Unit, onCancel: () -> Unit) {
    if (dialog == null) return
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = onCancel) { Text(stringResource(R.string.watch_zone_cancel)) } },
        text = { Text(stringResource(dialog.messageRes())) },
    )
}

/** The place: [address] with [subtitle] under it (when there is one); a tap searches another place. */
@Composable
fun AddressHeader(address: String, subtitle: String, onSearchClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onSearchClick)) {
        Text(address)
        if (subtitle.isNotBlank()) Text(subtitle)
    }
}

/** The zone's radius in kilometres. */
@Composable
fun RadiusLabel(radiusKm: Float) {
    Text(stringResource(R.string.watch_zone_radius, formatRadius(radiusKm)))
}

/** The radius slider (AppComposeHelpers' PriviNiaSizeSlider) across the card. */
@Composable
fun RadiusSlider(radiusKm: Float, onRadiusChange: (Float) -> Unit) {
    ValueChangeContent(radiusKm, onRadiusChange, Modifier.fillMaxWidth())()
}

/** The zone's name under its title, with [validationMessage] under the field while there is one. Nothing scrolls here, so [scrollState] is unused. */
@Composable
fun TitledCompactTextField(value: String, onValueChange: (String) -> Unit, scrollState: ScrollState, validationMessage: UiText?) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.watch_zone_name))
        TextField(value = value, onValueChange = onValueChange, singleLine = true, isError = validationMessage != null)
        if (validationMessage != null) Text(stringResource(validationMessage.messageRes()))
    }
}

/** The save button, tappable while [enabled]. */
@Composable
fun SaveButton(modifier: Modifier, onClick: () -> Unit, enabled: Boolean) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled) { Text(stringResource(R.string.watch_zone_save)) }
}

/** The app's disclaimer (content.DisclaimerContent), as the More screen shows it. */
@Composable
fun PriviNiaDisclaimer(modifier: Modifier) {
    val context = LocalContext.current
    val text = remember {
        android.text.Html.fromHtml(content.DisclaimerContent.load(context), android.text.Html.FROM_HTML_MODE_LEGACY).toString().trim()
    }
    Text(text, modifier)
}

/** A chip for each hazard type, saying whether it is on; a tap hands the type on. */
@Composable
fun IncidentTypeChips(items: List<IncidentTypeOption>, onItemClick: (IncidentType) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        for (item in items) {
            val type = item.type.incidentType
            Row(modifier = Modifier.fillMaxWidth().clickable { onItemClick(type) }) {
                Text(stringResource(type.titleRes))
                Text(stringResource(if (item.isSelected) R.string.watch_zone_type_on else R.string.watch_zone_type_off))
            }
        }
    }
}
