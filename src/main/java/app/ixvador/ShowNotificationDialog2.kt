package app.ixvador

/**
 * Event carrying the title, body and link for a notification dialog.
 */
data class ShowNotificationDialog(
    val title: String,
    val body: String,
    val url: String
) : IncidentListEvent
