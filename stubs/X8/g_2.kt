// Stands in for kotlinx.coroutines' buffered channel under its machine name, on the library's Channel.
package X8

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.CancellationException

class g_2(@JvmField val channel: Channel<*>) {
    /** closeOrCancel: closes the channel, or cancels it when asked, and tells whether this call closed it */
    fun h(cancel: Boolean, cause: Throwable?): Boolean {
        if (!cancel) return channel.close(cause)
        val open = !channel.isClosedForSend
        channel.cancel(cause as? CancellationException ?: CancellationException("Channel was cancelled", cause))
        return open
    }
}
