package exception

/**
 * The device's location service could not serve.
 */
class ServiceException : LocationException()
