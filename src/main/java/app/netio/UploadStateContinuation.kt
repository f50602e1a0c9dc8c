/*
 * Keeps the request, connection and stream state of a suspended upload between resumptions; resume
 * stores the value and re-enters the owner's upload.
 */
package app.netio

import java.net.HttpURLConnection

class UploadStateContinuation(
    private val owner: ChannelReadCallbackOwner,
) {
    var bodyStream: Any? = null
    var responseBody: Any? = null
    var request: R7.b_2? = null
    var connection: HttpURLConnection? = null
    var result: Any? = null
    var label: Int = 0

    suspend fun resume(value: Any?): Any? {
        result = value
        label = label or Int.MIN_VALUE
        return owner.upload(null, this)
    }
}
