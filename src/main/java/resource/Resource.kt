package resource

/**
 * The loading state under the name that the older refresh bar reads.
 */
class Resource<T>(status: Status, data: T?, error: Throwable?) : data.Resource<T>(status, data, error)
