/*
 * Turns activity results into view model events, each emitted from its own viewModelScope
 * coroutine.
 */
package notifications

import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ToggleCallbackHandler(private val viewModel: NotificationsViewModel) {

    fun onPermissionResult(granted: Boolean) {
        viewModel.viewModelScope.launch {
            emitEnabledState(granted, viewModel)
        }
    }

    /**
     * The result is not inspected, so every return from settings emits Enabled.
     */
    fun onSettingsResult(result: ActivityResult) {
        viewModel.viewModelScope.launch {
            viewModel.events.emit(Enabled)
        }
    }
}
