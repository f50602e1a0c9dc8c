/*
 * Downloads the remote configuration with a single GET to the feed URL given at construction and
 * reads the body as a RemoteConfigResponse. A status other than 200 throws ApiException instead.
 */
package remoteconfig

import app.network.ApiException
import au.gov.sa.safecom.calmero.data.remoteConfigService.model.RemoteConfigResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode

class RemoteConfigFetcher(
  private val client: HttpClient,
  private val remoteConfigFeedUrl: String
) {

  suspend fun fetchConfig(): RemoteConfigResponse {
    val response = client.request {
      url(remoteConfigFeedUrl)
      headers[HttpHeaders.ContentType] =
        "${ContentType.Application.Json}"
      method = HttpMethod.Get
    }
    // Only an exact 200 counts as success, so 204 and other 2xx codes also throw before the body
    // is read.
    if (response.status != HttpStatusCode.OK) {
      throw ApiException(response.status)
    }
    return response.body<RemoteConfigResponse>()
  }
}
