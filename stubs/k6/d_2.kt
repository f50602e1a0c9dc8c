// Stand-in for Firebase encoders' ObjectEncoder under its machine name.
package k6

import java.io.IOException

interface d_2 {
    /** encode */
    @Throws(IOException::class)
    fun a(value: Any, context: n6.f_2)
}
