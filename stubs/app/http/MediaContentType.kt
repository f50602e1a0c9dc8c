// Stand-in for Ktor's ContentType under the name app.http.MediaContentType: the served content type, with its parameters read as I7.f_2 reads them.
package app.http

import io.ktor.http.ContentType

class MediaContentType(val type: ContentType) : I7.f_2(type) {
    override fun toString(): String = type.toString()
}
