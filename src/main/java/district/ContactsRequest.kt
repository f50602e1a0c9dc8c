package district

import links.DeepLink

/** The fire-danger district destination as a fire-ban push links to it: the district, the push's time, and whether the ban is for tomorrow. */
class ContactsRequest {
    fun deepLink(): DeepLink = DeepLink(PATTERN)

    companion object {
        const val PATTERN = "au.gov.sa.safecom.calmero://fire_danger?district_id={district_id}" +
            "&notification_time={notification_time}&notification_is_tomorrow={notification_is_tomorrow}"
    }
}
