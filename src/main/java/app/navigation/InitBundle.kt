package app.navigation

import androidx.lifecycle.SavedStateHandle
import app.notification.GenericNotificationInitBundle
import app.notification.IncidentNotificationInitBundle

/**
 * The notification that opened the screen, read from the route's saved arguments: a generic one
 * when title and body are there, else an incident one when its id, refresh flag and time are all
 * there, else null. (The same reading as app/ui/ComposeHelpers.parseNotification, which is not
 * built yet; point this at it once it is.)
 */
fun getInitBundle(savedStateHandle: SavedStateHandle): Any? {
    val title = savedStateHandle.get<String>("notification_title")
    val body = savedStateHandle.get<String>("notification_body")
    if (title != null && body != null) {
        return GenericNotificationInitBundle(title, body, savedStateHandle.get<String>("notification_url"))
    }
    val incidentId = savedStateHandle.get<String>("incident_id") ?: return null
    val shouldRefresh = savedStateHandle.get<Boolean>("should_refresh") ?: return null
    val notificationTime = savedStateHandle.get<Long>("notification_time") ?: return null
    return IncidentNotificationInitBundle(incidentId, shouldRefresh, notificationTime)
}
