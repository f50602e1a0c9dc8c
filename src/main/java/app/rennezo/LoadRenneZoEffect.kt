/*
 * Logs the WATCH_ZONES event once, then suspends collecting navigationEvents. collectLatest
 * cancels an unfinished navigation when a newer event arrives.
 */
package app.rennezo

import app.analytics.AnalyticsEvent
import app.navigation.NavController
import kotlinx.coroutines.flow.collectLatest

suspend fun loadRenneZoEffect(viewModel: PriviNiaViewModel, navController: NavController) {
    viewModel.analytics.logEvent(AnalyticsEvent.WATCH_ZONES)
    viewModel.navigationEvents.collectLatest {
        navigateToManagePriviNiaEffect(value = it, navController = navController)
    }
}
