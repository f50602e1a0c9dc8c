package app.map.ui

import androidx.compose.runtime.Composable
import au.gov.sa.safecom.calmero.domain.model.IncidentType
import com.google.android.gms.maps.model.LatLng

/**
 * Passes every argument unchanged to PriviNiaScreen and adds no state or logic of its own.
 * Callers must supply each callback, including onRetry for failed actions.
 */
@Composable
fun PriviNiaScreenContent(
    viewState: PriviNiaUiState,
    initialLatLng: LatLng,
    onNavigateBack: () -> Unit,
    onNicknameChange: (String) -> Unit,
    onRadiusChange: (Float) -> Unit,
    onDeleteClick: () -> Unit,
    onIncidentToggle: (IncidentType) -> Unit,
    onMapClick: (LatLng) -> Unit,
    onSaveClick: () -> Unit,
    onCancelClick: () -> Unit,
    onAddPlace: () -> Unit,
    onRetry: () -> Unit
) {
    PriviNiaScreen(
        viewState = viewState,
        initialLatLng = initialLatLng,
        onNavigateBack = onNavigateBack,
        onNicknameChange = onNicknameChange,
        onRadiusChange = onRadiusChange,
        onDeleteClick = onDeleteClick,
        onIncidentToggle = onIncidentToggle,
        onMapClick = onMapClick,
        onSaveClick = onSaveClick,
        onCancelClick = onCancelClick,
        onAddPlace = onAddPlace,
        onRetry = onRetry
    )
}
