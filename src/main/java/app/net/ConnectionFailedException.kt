/*
 * ConnectException subtype that keeps a message along with an optional underlying cause.
 */
package app.net

import java.net.ConnectException

class ConnectionFailedException(
    message: String,
    override val cause: Throwable?
) : ConnectException(message)
