/*
 * Holds a nullable title, body and url together as one immutable value.
 */
package app.notification

data class GenericNotificationInitBundle(
    val title: String?,
    val body: String?,
    val url: String?
)
