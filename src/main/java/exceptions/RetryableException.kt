package exceptions

import errors.LocationException

/**
 * A failed call that may work later, such as one made without a connection.
 */
class RetryableException(cause: Throwable) : LocationException(cause = cause)
