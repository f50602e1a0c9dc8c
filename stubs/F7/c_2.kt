// Stand-in for Ktor's io.ktor.client.statement.HttpResponse, under its machine-made member names.
package F7

import io.ktor.client.statement.HttpResponse

class c_2(val response: HttpResponse) {
    /** HttpResponse.status. */
    fun g(): I7.x_2 = I7.x_2(response.status)
}
