// Stand-in for Ktor's OutgoingContent.ByteArrayContent under the name app.http.HttpContent: a body given as bytes, with its length and content type.
package app.http

abstract class HttpContent {
    open val contentLength: Long?
        get() = null

    abstract val bytes: ByteArray

    open val contentType: MediaContentType?
        get() = null
}
