package app.notification

/**
 * The deep link that a notification opens: the incidents screen, with a {name} placeholder for each
 * notification argument (UrlEncoder fills them in). The incidents destination declares this pattern
 * as its deep link.
 */
class NotificationUrl {
    class Link(val url: String?)

    fun build(): Link = Link(PATTERN)

    companion object {
        const val PATTERN = "au.gov.sa.safecom.calmero://incidents?incident_id={incident_id}&should_refresh={should_refresh}" +
            "&notification_time={notification_time}&notification_title={notification_title}" +
            "&notification_body={notification_body}&notification_url={notification_url}"
    }
}
