/*
 * Re-runs MapScreenContent with the arguments captured from an earlier composition, so the Compose
 * runtime can recompose that call on its own. Every field is passed through unchanged and in the
 * same order, and the two changed bitmasks are the ones stored from the original call.
 */
package app.ixvador

import android.widget.Toast
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

class IxvaDorContentWrapper(
    val viewState: ViewState,
    val cameraPositionState: CameraPositionState,
    val isPositioningAvailable: () -> Boolean,
    val getLastKnownLocation: () -> LatLng?,
    val onInfoClick: () -> Unit,
    val onDismissLegendScreen: () -> Unit,
    val onLegendClick: (() -> Unit)?,
    val onMapClick: ((LatLng) -> Unit)?,
    val onPlaceDismissRequest: () -> Unit,
    val onAddPriviNiaClick: () -> Unit,
    val onMapMarkerClicked: (MapMarkerItem) -> Unit,
    val onCloseMarkerDialog: () -> Unit,
    val onMapMarkerItemSelected: (MapMarkerItem) -> Unit,
    val onRefreshClicked: () -> Unit,
    val onErrorBannerClicked: () -> Unit,
    val onGoToSettingsClick: () -> Unit,
    val onCurrentLocationErrorToast: Toast,
    val changed: Int,
    val changed1: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changedFlags passed in by the runtime is not used. Instead, the stored changed mask gets
     * its lowest bit set by "or 1", and both masks go through updateChangedFlags, the runtime's
     * adjustment for flags carried into a restarted call.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        MapScreenContent(
            viewState,
            cameraPositionState,
            isPositioningAvailable,
            getLastKnownLocation,
            onInfoClick,
            onDismissLegendScreen,
            onLegendClick,
            onMapClick,
            onPlaceDismissRequest,
            onAddPriviNiaClick,
            onMapMarkerClicked,
            onCloseMarkerDialog,
            onMapMarkerItemSelected,
            onRefreshClicked,
            onErrorBannerClicked,
            onGoToSettingsClick,
            onCurrentLocationErrorToast,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1)
        )
    }
}
