// Stand-in for Ktor's io.ktor.http.HttpMethod companion: the methods under their machine-made names.
package I7

import io.ktor.http.HttpMethod

object v_2 {
    val c: HttpMethod = HttpMethod.Post
}
