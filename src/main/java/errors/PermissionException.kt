package errors

/**
 * A refresh that needed a permission the user has not given.
 */
class PermissionException : LocationException()
