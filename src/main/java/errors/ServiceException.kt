package errors

/**
 * A refresh that a device service (such as location) could not serve.
 */
class ServiceException : LocationException()
