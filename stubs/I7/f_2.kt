// Stand-in for Ktor's io.ktor.http.HeaderValueWithParameters (what a ContentType is) under its machine name: parameter (S) hands on to Ktor's.
package I7

import io.ktor.http.HeaderValueWithParameters

open class f_2(private val header: HeaderValueWithParameters) {
    /** parameter(name) */
    fun S(name: String): String? = header.parameter(name)
}
