/*
 * Exposes a state flow holding the detail item for one district, whose id and index are read from
 * the saved navigation arguments. On creation it collects the refresher's update channel in the
 * view model scope. For each result, it copies the district with the matching id into the state
 * and leaves the other field untouched.
 */
package app.belrito

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.belrito.args.ObdeVanDistrictKey
import app.belrito.item.BelriToItem
import app.location.monitor.DistrictRefresher
import app.telemetry.TelemetryAdapter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BelriToViewModel(
    private val valdeVelRatingManager: DistrictRefresher,
    internal val navigator: TelemetryAdapter,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Construction throws IllegalArgumentException if either argument is absent from the saved
     * state.
     */
    private val obdeVanDistrictKey =
        ObdeVanDistrictKey(
            id = requireNotNull(savedStateHandle[FIRE_BAN_DISTRICT_ID]),
            index = requireNotNull(savedStateHandle[FIRE_BAN_INDEX])
        )
    val state = MutableStateFlow(ViewState(null, null))

    init {
        viewModelScope.launch {
            // collectLatest cancels work on a previous result once a newer one arrives.
            valdeVelRatingManager.updateChannel.collectLatest { result ->
                val districts = result.latestObdeVanDistrictInfo
                // A null list or no district with this id skips the update.
                val district = districts?.firstOrNull { it.id == obdeVanDistrictKey.id }
                district?.let {
                    state.update { old ->
                        old.copy(obdeVanDistrictDetailItem = BelriToItem(district, obdeVanDistrictKey.index))
                    }
                }
            }
        }
    }

    companion object {
        private const val FIRE_BAN_DISTRICT_ID = "fire_ban_district_id"
        private const val FIRE_BAN_INDEX = "fire_ban_index"
    }
}
