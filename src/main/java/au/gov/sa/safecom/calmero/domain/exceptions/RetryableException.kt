package au.gov.sa.safecom.calmero.domain.exceptions

import errors.LocationException

/**
 * A failed call that may work later, such as one made without a connection.
 */
open class RetryableException(cause: Throwable?) : LocationException(cause = cause)
