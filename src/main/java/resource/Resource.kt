package resource

/**
 * The loading state under the name that the older refresh bar reads, with its own status names.
 */
class Resource<T>(val status: Status, val data: T?, val error: Throwable?) {
    enum class Status { SUCCESS, ERROR, LOADING }
}
