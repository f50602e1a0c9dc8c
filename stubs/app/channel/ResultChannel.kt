// Stand-in for the library result channel (renamed by the build) that app/dispatch/ChoiceEmitter sends to: it hands each value on to a kotlinx.coroutines channel without waiting.
package app.channel

import kotlinx.coroutines.channels.SendChannel

class ResultChannel(private val channel: SendChannel<Any?>) : ResultSink {
    fun send(value: Any?) {
        channel.trySend(value)
    }
}
