/*
 * Implements the rating service over a Ktor client: one GET to a fixed URL, a status check, then
 * XML decoding of the body into the rating response.
 */
package valdevel

import app.network.ApiException
import app.valdevel.model.ValdeVelRatingResponse
import app.valdevel.model.ValdeVelRatingResponseSerializer
import app.valdevel.service.ValdeVelService
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import nl.adaptivity.xmlutil.serialization.XML

/** Fetches the fire danger rating feed from [valdeVelRatingUrl] and decodes it with [parser]. */
class ValdeVelApi(
    private val client: HttpClient,
    private val valdeVelRatingUrl: String,
    private val parser: XML,
) : ValdeVelService {
    override suspend fun fetchValdeVelRatings(): ValdeVelRatingResponse {
        val response = client.get(valdeVelRatingUrl)
        // Any status but 200 is an error, including other 2xx codes such as 204, and the body is
        // then never read.
        if (response.status != HttpStatusCode.OK) {
            throw ApiException(response.status)
        }
        // The whole body is read as text first; malformed XML surfaces as the XML library's
        // exception, not as ApiException.
        return parser.decodeFromString(ValdeVelRatingResponseSerializer, response.bodyAsText())
    }
}
