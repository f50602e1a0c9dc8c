package app.netio

import io.ktor.utils.io.u_2

class ChannelReadCallback(
    private val source: J7.e_2,
) {
    var label: Int = 0
    var channel: u_2? = null

    /**
     * The channel is kept on this object and label becomes 1 before the throw.
     */
    suspend fun invoke(channel: u_2): Unit {
        this.channel = channel
        val content = source as J7.a_2
        val output = channel.o
        label = 1
        // Writing this content is not supported and always fails.
        throw NullPointerException()
    }
}
