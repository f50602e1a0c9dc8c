package exception

/**
 * Location needs a permission that the user has not given.
 */
class PermissionException : LocationException()
