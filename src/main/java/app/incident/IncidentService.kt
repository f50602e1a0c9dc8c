package app.incident

import app.incident.feed.IncidentFeedResponse

/** The incident CAP feed, fetched and decoded. */
interface IncidentService {
    suspend fun fetchFeed(): IncidentFeedResponse
}
