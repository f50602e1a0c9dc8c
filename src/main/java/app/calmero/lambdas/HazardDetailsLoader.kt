/*
 * Tracks the hazard details screen once, then suspends collecting view model events and passes
 * each one to ShareTextAction.
 */
package app.calmero.lambdas

import android.content.Context
import app.analytics.AnalyticsEvent
import kotlinx.coroutines.flow.collectLatest

suspend fun HazardDetailsLoader(viewModel: IncidentViewModel, context: Context) {
  viewModel.notificationRepository.trackScreen(AnalyticsEvent.HAZARD_DETAILS_SCREEN)
  viewModel.events.collectLatest {
    ShareTextAction(it, context)
  }
}
