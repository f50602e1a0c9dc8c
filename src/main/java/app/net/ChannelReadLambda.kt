/*
 * Calls AppUtils.copyChannelTo with channel, source and a limit of Long.MAX_VALUE. If the copy
 * throws, the throwable goes to channel, viewed as k_2, through its a method and is not rethrown.
 */
package app.net

import app.util2.AppUtils
import io.ktor.utils.io.k_2
import io.ktor.utils.io.l_2
import io.ktor.utils.io.m_2

class ChannelReadLambda(
    val channel: l_2,
    val source: m_2
) {
    suspend operator fun invoke() {
        try {
            AppUtils.copyChannelTo(channel, source, Long.MAX_VALUE)
        } catch (t: Throwable) {
            (channel as k_2).a(t)
        }
    }
}
