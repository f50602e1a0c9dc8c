// Stand-in for Ktor's ByteBuffer read channel under its machine name: a ByteReadChannel over the buffer's remaining bytes.
package io.ktor.utils.io

import java.nio.ByteBuffer

class k_2(buffer: ByteBuffer) :
    ByteReadChannel by ByteReadChannel(buffer.array(), buffer.arrayOffset() + buffer.position(), buffer.remaining())
 {
    /** cancel(cause) */
    fun a(cause: Throwable?) = cancel(cause)
}
