/*
 * Emits PermissionRequested from a viewModelScope coroutine, so non-suspending callers such as
 * page actions can use it.
 */
package notifications

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun requestNotificationPermission(viewModel: NotificationsViewModel) {
    viewModel.viewModelScope.launch {
        viewModel.events.emit(PermissionRequested)
    }
}
