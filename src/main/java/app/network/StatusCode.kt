package app.network

/**
 * The status that an [ApiException] carries: an HTTP status code and its text. Two statuses are
 * equal when their codes are.
 */
open class StatusCode(val code: Int, val description: String) {
    override fun equals(other: Any?): Boolean = other is StatusCode && other.code == code

    override fun hashCode(): Int = code

    override fun toString(): String = "$code $description"

    companion object {
        val UNAUTHORIZED = StatusCode(401, "Unauthorized")
        val TIMEOUT = StatusCode(408, "Request Timeout")
        val API_ERROR = StatusCode(500, "Internal Server Error")
    }
}
