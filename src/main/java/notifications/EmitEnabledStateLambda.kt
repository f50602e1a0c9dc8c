/*
 * Emits one event on the view model's events, chosen by the flag.
 */
package notifications

internal suspend fun emitEnabledState(enabled: Boolean, viewModel: NotificationsViewModel) {
    viewModel.events.emit(
        if (enabled) PermissionRequested else Enabled
    )
}
