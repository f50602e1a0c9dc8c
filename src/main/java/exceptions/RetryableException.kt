package exceptions

/**
 * The retryable failure under the name that the version-2 code catches.
 */
class RetryableException(cause: Throwable) : au.gov.sa.safecom.calmero.domain.exceptions.RetryableException(cause)
