package args

/** The incident that the details screen opens (route argument incident_id) and whether the feed is fetched again first (should_refresh). */
data class IncidentKey(val id: String, val shouldRefresh: Boolean)
