/*
 * Stores the system's notification setting on the view model, then collects the view model's
 * events and sends each one to a Compose state flag or a callback.
 */
package notifications

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.core.app.NotificationManagerCompat
import effects.EffectAction
import kotlinx.coroutines.flow.collectLatest

internal class NotificationPermissionChecker(
    private val viewModel: NotificationsViewModel,
    private val context: Context,
    private val onEnabled: () -> Unit,
    private val onOpenSettings: EffectAction,
    private val enabledState: MutableState<Boolean>,
    private val disabledState: MutableState<Boolean>
) {

    suspend fun check() {
        // This is read once per call to check, so later changes to the system setting are not seen
        // by this call.
        val areEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        viewModel.notificationsEnabled = areEnabled
        // With collectLatest, a new event cancels the handling of the previous one if that
        // handling is still running.
        viewModel.events.collectLatest {
            when (it) {
                PermissionRequested -> enabledState.value = true
                Enabled -> onEnabled()
                OpenSettings -> onOpenSettings.launch()
                Disabled -> disabledState.value = true
            }
        }
    }
}
