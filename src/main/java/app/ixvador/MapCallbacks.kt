/*
 * Dispatches one function-reference callback to one of three view-model updates chosen by variant,
 * casting the receiver to IxvaDorViewModel2 and p1 to the type that variant expects. A picked map
 * point shows as Loading at once, then is replaced by the reverse-geocoded Available with no
 * camera move. A picked layer rebuilds the markers, and a searched place becomes Available with a
 * camera move and logs an analytics event. Each place update clears selectedMapIcon and sets
 * hasMovedToDefaultLocation from isPreview.
 */
package app.ixvador

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.helpers.AppHelpers
import app.incident.MapLayerSetting
import au.gov.sa.safecom.calmero.domain.model.Place
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MapCallbacks(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    // 0: map location picked, 1: map layer picked, otherwise: search place picked
    val variant: Int

) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * Returns Unit for every variant; a p1 of the wrong type for the variant throws at its cast.
     */
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val latLng = p1 as LatLng
                val viewModel = receiver as IxvaDorViewModel2
                // The lookup suspends, so both state updates run in a coroutine, and the Loading
                // state stays visible until the lookup returns.
                viewModel.viewModelScope.launch {
                    viewModel._state.update { s ->
                        s.copy(
                            selectedPlaceState = Loading(latLng),
                            selectedMapIcon = null,
                            hasMovedToDefaultLocation = viewModel.isPreview
                        )
                    }

                    val place = viewModel.reverseGeocodeLookup.lookup(latLng)

                    viewModel._state.update { s ->
                        s.copy(
                            selectedPlaceState = Available(
                                place,
                                false
                            ),
                            selectedMapIcon = null,
                            hasMovedToDefaultLocation = viewModel.isPreview
                        )
                    }
                }
            }
            1 -> {
                val layer = p1 as MapLayerSetting
                val viewModel = receiver as IxvaDorViewModel2
                // Markers are rebuilt from the current hazardMarkers for the new layer, so they
                // match it.
                viewModel.updateMapState(
                    selectedMapLayer = layer,
                    mapMarkerData = viewModel.buildMarkers(layer, viewModel.hazardMarkers)
                )
            }
            else -> {
                val place = p1 as Place
                val viewModel = receiver as IxvaDorViewModel2
                viewModel._state.update { s ->
                    s.copy(
                        selectedPlaceState = Available(
                            place,
                            true
                        ),
                        selectedMapIcon = null,
                        hasMovedToDefaultLocation = viewModel.isPreview
                    )
                }
                // Only the search branch logs analytics.
                AppHelpers.addStringValue(viewModel.analytics, "Search Result", AnalyticsEvent.SEARCH)
            }
        }
        return Unit
    }
}
