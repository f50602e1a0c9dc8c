/*
 * Coroutine body that, after a 100 ms pause, looks up the place for a tapped location and writes
 * its name, address and center into uiState, clearing loading.
 */
package app.map.ui

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.updateAndGet

class ResolvePlaceLambda(
    private val viewModel: PriviNiaViewModel,
    private val location: LatLng
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100L)
        // Skips the lookup when the center already equals this location.
        if (viewModel.uiState.value.center == location) {
            return
        }
        val place = viewModel.locationRepository.getPlace(location)

        viewModel.uiState.updateAndGet {
            it.copy(
                loading = null,
                name = place.name ?: "",
                address = place.address,
                center = location
            )
        }
    }
}
