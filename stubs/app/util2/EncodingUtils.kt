// Stand-in for Ktor's CharsetEncoder.encodeToByteArray under the name app.util2.EncodingUtils: hands on to the served one.
package app.util2

import io.ktor.utils.io.charsets.encodeToByteArray
import java.nio.charset.CharsetEncoder

object EncodingUtils {
    @JvmStatic
    fun encodeToByteArray(encoder: CharsetEncoder, input: CharSequence, toIndex: Int): ByteArray =
        encoder.encodeToByteArray(input, 0, toIndex)
}
