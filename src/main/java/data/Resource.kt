package data

/**
 * A value that is loading, loaded, or failed; a failed or loading one may still carry the last data.
 */
open class Resource<T>(val status: ResourceStatus, val data: T?, val error: Throwable?) {
    enum class ResourceStatus { SUCCESS, ERROR, LOADING }

    companion object {
        fun <T> success(data: T): Resource<T> = Resource(ResourceStatus.SUCCESS, data, null)

        fun <T> error(error: Throwable, data: T? = null): Resource<T> = Resource(ResourceStatus.ERROR, data, error)

        fun <T> loading(data: T? = null): Resource<T> = Resource(ResourceStatus.LOADING, data, null)
    }
}
