package incident

import app.incident.IncidentService
import app.incident.feed.IncidentFeedResponse
import app.incident.feed.IncidentFeedResponseSerializer
import app.network.ApiException
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import javax.xml.namespace.QName
import nl.adaptivity.xmlutil.serialization.XML

/** Fetches the incident CAP feed from [incidentFeedUrl] and decodes it with [parser]. */
class IncidentApi(
    private val client: HttpClient,
    private val incidentFeedUrl: String,
    private val parser: XML,
) : IncidentService {
    override suspend fun fetchFeed(): IncidentFeedResponse {
        val response = client.get(incidentFeedUrl)
        if (response.status != HttpStatusCode.OK) {
            throw ApiException(response.status)
        }
        return parser.decodeFromString(IncidentFeedResponseSerializer, response.bodyAsText(), FEED)
    }

    private companion object {
        /** The feed is an Atom feed: its root element is Atom's feed. */
        val FEED = QName("http://www.w3.org/2005/Atom", "feed")
    }
}
