/*
 * Dispatches on kind to one of eleven screen-level composables, passing four untyped slots cast to
 * that target's parameter types. The slot order differs per target: first is often a callback, but
 * in kinds 1, 2, 7 and 9 it holds other values, and kinds 0, 7, 8 and the fallback take their
 * modifier from fourth. Kinds outside 0 to 9, including negative ones, fall through to the marker
 * info window.
 */
package app.map.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.helpers.AppHelpers
import app.ui.util.AppComposeHelpers
import app.ui.util2.ComposeHelpers
import app.util3.AnimatedDetailsPanel
import app.ixvador.MapComposables
import app.map.marker.MapMarkerUi
import app.details.DetailsPanelState
import app.dialogs.MoreMenu
import app.dialogs.RadioDialog
import app.district.DistrictViewState
import app.events.ScreenEvents
import app.obdevan.ObdeVanScreens
import app.ixvador.IxvaDorState
import app.map.marker.MarkerInfo
import app.menu.MenuViewState
import app.model.ContactsViewState
import app.model.DetailsItem
import app.options.ScreenOptions
import radio.RadioViewState
import app.ui.state.ContentActions
import app.ui.state.ContentState
import com.google.maps.android.compose.CameraPositionState

class ScreenComposable(val kind: Int, val first: Any?, val second: Any?, val third: Any?, val fourth: Any?) {
    @Composable
    operator fun invoke() {
        // A slot of the wrong type, or a null slot cast to a non-null type, fails at the cast only
        // when that branch composes, not when the object is built.
        when (kind) {
            0 -> AppComposeHelpers.AlertCard(second as String, third as String, first as () -> Unit, fourth as Modifier)
            1 -> AppHelpers.renderDisclaimerScreen(first as app.navigation.NavController, second as String, third as String, fourth as String)
            2 -> ComposeHelpers.LocationPermissionSection(second as DetailsItem, third as ContentState, first as PagerState, fourth as ContentState)
            // Kind 3 takes three callbacks after the radio state, read from first, third and
            // fourth in that order.
            3 -> RadioDialog(second as RadioViewState, first as () -> Unit, third as () -> Unit, fourth as () -> Unit)
            4 -> MoreMenu(second as MenuViewState, third as ScreenOptions, first as () -> Unit, fourth as () -> Unit)
            5 -> ObdeVanScreens.DistrictDetailsContent(second as DistrictViewState, first as () -> Unit, third as ScreenOptions, fourth as ContentState)
            6 -> AppHelpers.renderContactsScreen(second as ContactsViewState, third as (Any?) -> Unit, first as () -> Unit, fourth as ScreenEvents)
            7 -> AnimatedDetailsPanel(second as DetailsPanelState, third as DetailsItem, first as ContentActions, fourth as Modifier)
            8 -> MapComposables.ActionButtons(fourth as Modifier, first as () -> Unit, second as () -> Unit, third as () -> Unit)
            9 -> MapComposables.MapScreen(second as app.navigation.NavController, third as IxvaDorState, first as ScreenEvents, fourth as CameraPositionState)
            else -> MapMarkerUi.MapMarkerInfoWindow(fourth as Modifier, second as MarkerInfo, first as () -> Unit, third as (Any?) -> Unit)
        }
    }
}
