// Stand-in for Ktor's io.ktor.http.ContentType: the content types under their machine-made names.
package I7

import io.ktor.http.ContentType

object d_2 {
    val a: ContentType = ContentType.Application.Json
}
