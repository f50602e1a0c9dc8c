// Stand-in for Ktor's io.ktor.http.HttpStatusCode: wraps the real status, as the app's StatusCode that ApiException carries.
package I7

import app.network.StatusCode
import io.ktor.http.HttpStatusCode

class x_2(val a: HttpStatusCode) : StatusCode(a.value, a.description) {
    companion object {
        /** The 2xx answers that a device registration accepts. */
        val q = x_2(HttpStatusCode.OK)
        val r = x_2(HttpStatusCode.Created)
        val s = x_2(HttpStatusCode.Accepted)
        val t = x_2(HttpStatusCode.NoContent)
    }
}
