package app.viewmodel

import notifications.Enabled

/** The notification pages' view model (notifications' NotificationsViewModel), as ProgressEffectAction names it. */
typealias ContentViewModel = notifications.NotificationsViewModel

/**
 * What Continue on the notification pages' first page does when no page follows it: the view
 * model is told that notifications are settled (Enabled), so the pages move on.
 */
class ContentViewModelTask(private val viewModel: ContentViewModel) {
    suspend operator fun invoke() {
        viewModel.events.emit(Enabled)
    }
}
