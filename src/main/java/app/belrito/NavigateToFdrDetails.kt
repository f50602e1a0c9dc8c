/*
 * Invoking it logs the FDR_DETAILS screen view through the view model's navigator.
 */
package app.belrito

import app.analytics.AnalyticsEvent

class NavigateToFdrDetails(private val viewModel: BelriToViewModel){
    suspend operator fun invoke() {
        viewModel.navigator.logScreenView(AnalyticsEvent.FDR_DETAILS)
    }
}
