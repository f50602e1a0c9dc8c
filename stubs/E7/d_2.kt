// Stand-in for Ktor's io.ktor.client.request.HttpRequestBuilder, under its machine-made member names.
package E7

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI

class d_2 {
    /** The real request builder that the members below hand on to. */
    val builder = HttpRequestBuilder()

    /** The request headers (HttpRequestBuilder.headers). */
    val c = Headers()

    /** The request body (HttpRequestBuilder.body). */
    @OptIn(InternalAPI::class)
    var d: Any
        get() = builder.body
        set(value) { builder.body = value }

    /** The request method (HttpRequestBuilder.method). */
    var b: HttpMethod
        get() = builder.method
        set(value) { builder.method = value }

    /** Sets the type of the body (HttpRequestBuilder.bodyType). */
    @OptIn(InternalAPI::class)
    fun a(typeInfo: TypeInfo) {
        builder.bodyType = typeInfo
    }

    /** The request's HeadersBuilder, under the names of its value check and its list of values for a name. */
    inner class Headers {
        /** HeadersBuilder.validateValue: rejects a value that can't go in a header. */
        fun N0(value: String) {
            HttpHeaders.checkHeaderValue(value)
        }

        /** HeadersBuilder's list of values for [name]: changes to it change the request's headers. */
        fun z0(name: String): MutableList<String> = object : AbstractMutableList<String>() {
            private fun values(): List<String> = builder.headers.getAll(name).orEmpty()

            private fun put(values: List<String>) {
                builder.headers.remove(name)
                builder.headers.appendAll(name, values)
            }

            override val size: Int get() = values().size

            override fun get(index: Int): String = values()[index]

            override fun add(index: Int, element: String) {
                put(values().toMutableList().apply { add(index, element) })
            }

            override fun removeAt(index: Int): String {
                val list = values().toMutableList()
                val removed = list.removeAt(index)
                put(list)
                return removed
            }

            override fun set(index: Int, element: String): String {
                val list = values().toMutableList()
                val old = list.set(index, element)
                put(list)
                return old
            }
        }
    }
}
