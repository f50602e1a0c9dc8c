package exception

/**
 * The older main screen's name for the older versions' base error (errors.LocationException).
 */
open class LocationException(response: network.NetworkError? = null, cause: Throwable? = null) :
    errors.LocationException(response, cause)
