package app.webview

import app.hostactivity.LoadingState
import app.hostactivity.MainActivityViewModel
import au.gov.sa.safecom.calmero.ui.feature.hostactivity.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a flow for the host: kind 10 tells the activity whether start-up is still loading,
 * kind 11 marks the watch-zone tab while the user has no watch zones.
 */
class ShowLoadingAction(private val target: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            10 -> (target as MainActivity).isLoading = value == LoadingState
            else -> (target as MainActivityViewModel).loadingState.value = (value as List<*>).isEmpty()
        }
    }
}
