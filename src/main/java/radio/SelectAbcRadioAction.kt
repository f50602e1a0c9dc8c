/*
 * Logs an ABC radio screen view through the view model's repository each time it is invoked.
 */
package radio

import kotlinx.coroutines.CoroutineScope
import analytics.AnalyticsEvent

class SelectAbcRadioAction(
    private val viewModel: RadioViewModel,
) {

    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        viewModel.repository.logScreenView(AnalyticsEvent.ABC_RADIO)
    }
}
