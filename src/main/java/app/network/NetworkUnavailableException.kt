package app.network

/** A server call that could not be made because there is no network. */
class NetworkUnavailableException : Exception("No network")
