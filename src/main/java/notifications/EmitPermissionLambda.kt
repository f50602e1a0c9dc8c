/*
 * Emits Enabled from a viewModelScope coroutine after a permission request is handled.
 */
package notifications

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun onPermissionRequestHandled(viewModel: NotificationsViewModel) {
    viewModel.viewModelScope.launch { viewModel.events.emit(Enabled) }
}
