package network

/**
 * A server's error response: its body.
 */
class NetworkError(val content: String?)
