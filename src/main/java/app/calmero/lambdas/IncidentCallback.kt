package app.calmero.lambdas

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The incident details' actions, by kind: 0 shares the incident (ShowShareOptions on the view
 * model's events, which HazardDetailsLoader hands to the share sheet), 1 opens the incident's web
 * page in the screen, 2 closes it again.
 */
class IncidentCallback(
    private val viewModel: IncidentViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val state = viewModel.uiState.value
                // The title, the name, the headline when it says more, and the web page.
                val text = listOfNotNull(
                    state.title.takeIf { it.isNotBlank() },
                    state.incidentName,
                    state.headline?.takeIf { it.isNotBlank() && it != state.incidentName },
                    viewModel.selectedIncidentId
                ).joinToString("\n")
                viewModel.viewModelScope.launch { viewModel.events.emit(ShowShareOptions(text)) }
            }
            1 -> viewModel.uiState.update { it.copy(showWebViewWithUrl = viewModel.selectedIncidentId) }
            else -> viewModel.uiState.update { it.copy(showWebViewWithUrl = null) }
        }
    }
}
