/*
 * Keeps a suspended writeStream call's stream, label and result, and re-enters writeStream when
 * resumed.
 */
package app.netio

import java.io.OutputStream

class StreamWriteContinuation {
    var stream: OutputStream? = null
    var result: Any? = null
    var label: Int = 0

    suspend fun resume(value: Any?): Any? {
        result = value
        label = label or Int.MIN_VALUE
        return writeStream(null, null, null, this)
    }
}
