// Stand-in for Ktor's io Buffer under its machine name: its memory (a), read position (b), write position (c) and discard (c(count)).
package W7

import java.nio.ByteBuffer

open class a_2(@JvmField val a: ByteBuffer) {
    /** readPosition */
    @JvmField
    var b: Int = 0

    /** writePosition */
    @JvmField
    var c: Int = 0

    /** discardExact(count): moves the read position past count bytes. */
    fun c(count: Int) {
        require(count <= c - b) { "Unable to discard $count bytes: only ${c - b} available for reading" }
        b += count
    }
}
