/*
 * Emits Enabled on the view model's events from a viewModelScope coroutine, so callers need not
 * suspend.
 */
package notifications

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun onPreferencePageShown(viewModel: NotificationsViewModel) {
    viewModel.viewModelScope.launch {
        viewModel.events.emit(Enabled)
    }
}
