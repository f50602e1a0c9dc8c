// Stand-in for Google datatransport's TransportFactoryImpl under its machine name (Google's transport can't be had here): its transports write the events that they are given to the log.
package F4

import android.util.Log

class r_2 : C4.g_2 {
    /** getTransport(name, encoding, transformer) */
    fun a(name: String, encoding: C4.c_2, transformer: Any?): Transport = Transport(name, encoding)

    /** A transport of one name: an event that it schedules goes to the log, then the callback hears that it went. */
    class Transport(private val name: String, private val encoding: C4.c_2) {
        /** schedule(event, callback) */
        fun C(event: C4.a_2, callback: B6.k_2) {
            Log.i("TransportRuntime", "$name (${encoding.name}): $event")
            callback.a(null)
        }
    }
}
