package errors

import network.NetworkError

/**
 * The older versions' base error of a failed call, with the server's response when there was one.
 */
open class LocationException(val response: NetworkError? = null, cause: Throwable? = null) : Exception(cause)
