/*
 * Groups a nullable incident id, refresh flag and notification time into one value.
 */
package app.notification

data class IncidentNotificationInitBundle(
    val incidentId: String?,
    val shouldRefresh: Boolean?,
    val notificationTime: Long?
)
