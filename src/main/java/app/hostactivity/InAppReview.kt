package app.hostactivity

import app.navigation.UiState
import au.gov.sa.safecom.calmero.ui.feature.hostactivity.MainActivity
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.flow.collectLatest

/**
 * The host's part of the view model's events while the main screen is composed (as
 * HostNavigationAction handles them): a deep link opens its destination; a fresh start opens More
 * and its important contacts; a review prompt asks for the in-app review and shows it.
 */
suspend fun requestInAppReview(reviewManager: ReviewManager, activity: MainActivity, appState: UiState, viewModel: MainActivityViewModel) {
    viewModel.eventFlow.collectLatest { event ->
        when (event) {
            is HandleDeepLink -> appState.navController.navigate(event.uri)
            is FreshStartEvent -> {
                appState.navController.navigate("more_graph")
                appState.navController.navigate("more_graph/important_contacts_graph")
            }
            StartEvent -> reviewManager.requestReviewFlow().addOnCompleteListener { task ->
                if (task.isSuccessful) reviewManager.launchReviewFlow(activity, task.result)
            }
        }
    }
}
