package app.network

import io.ktor.http.HttpStatusCode

/** A server call that failed with [status]. */
class ApiException(val status: StatusCode) : Exception("HTTP $status") {
    constructor(status: HttpStatusCode) : this(StatusCode(status.value, status.description))
}
