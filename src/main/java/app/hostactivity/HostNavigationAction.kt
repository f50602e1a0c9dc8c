/*
 * Routes each event from the view model: a deep link navigates to its URI, a fresh start opens
 * MORE and then important contacts, and a start event requests a review flow.
 */
package app.hostactivity

import au.gov.sa.safecom.calmero.ui.feature.hostactivity.MainActivity
import app.map.ui.LambdaDispatcher
import app.util4.buildConfig
import app.ime.ClassRegistry
import app.ui.util2.UiState
import app.ui.util2.ViewStateHolder
import app.hostactivity.MainActivityViewModel

class HostNavigationAction(
    private val registry: ClassRegistry,
    private val activity: MainActivity,
    private val uiState: UiState,
    private val viewModel: MainActivityViewModel,
) {
    suspend fun invoke(event: MainEvent) {
        when (event) {
            is HandleDeepLink -> uiState.navController.navigate(event.uri)
            is FreshStartEvent -> {
                val destination = ViewStateHolder.MORE
                val navOptions = buildConfig(LambdaDispatcher(uiState, 8))
                uiState.navController.navigate(destination.route, navOptions)
                // Runs after the MORE navigation, so important contacts opens on top of it.
                uiState.navController.navigate("more_graph/important_contacts_graph")
            }
            // The activity gets the review result only once the request completes, whether it
            // succeeded or failed.
            StartEvent -> registry.reviewManager.requestReviewFlow()
                .addOnCompleteListener { activity.onReviewResult(registry, viewModel) }
        }
    }
}
