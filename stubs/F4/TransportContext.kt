// Stand-in for Google datatransport's TransportContext (Google's transport can't be had here): the backend name (a) and the priority (c).
package F4

import app.transport.EventPriority

data class TransportContext(@JvmField val a: String, @JvmField val c: EventPriority)
