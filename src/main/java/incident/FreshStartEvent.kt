package incident

import app.notification.NotificationUrl
import links.DeepLink

/** The incidents destination as a push links to it: an incident, whether to refresh the feed, and the push's time. */
class FreshStartEvent {
    fun deepLink(): DeepLink = DeepLink(NotificationUrl.PATTERN)
}
