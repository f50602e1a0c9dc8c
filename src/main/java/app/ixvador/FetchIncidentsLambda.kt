/*
 * Collects the location manager's update flow, passing each value to onLocationUpdate; invoking it
 * suspends until that flow ends.
 */
package app.ixvador

import kotlinx.coroutines.CoroutineScope

class FetchIncidentsLambda(
    private val viewModel: IxvaDorViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.locationManager.locationUpdates().collect { viewModel.onLocationUpdate(it) }
    }
}
