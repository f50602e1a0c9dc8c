package notifications

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

/** The notification-permission pages' view model: the events that the page's permission checker carries out. */
class NotificationsViewModel : ViewModel() {
    val events = MutableSharedFlow<NotificationEvent>()

    /** Whether the system let the app post notifications when the page was shown. */
    var notificationsEnabled: Boolean = false
}

/** What the notification-permission page is told to do. */
sealed interface NotificationEvent

/** Show the permission request. */
data object PermissionRequested : NotificationEvent

/** Notifications are settled: the page moves on. */
data object Enabled : NotificationEvent

/** Open the app's notification settings. */
data object OpenSettings : NotificationEvent

/** Show that notifications stay off. */
data object Disabled : NotificationEvent
