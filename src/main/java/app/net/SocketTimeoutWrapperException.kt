/*
 * SocketTimeoutException subtype that keeps a message along with an optional underlying cause.
 */
package app.net

import java.net.SocketTimeoutException

class SocketTimeoutWrapperException(
    message: String,
    override val cause: Throwable?
) : SocketTimeoutException(message)
