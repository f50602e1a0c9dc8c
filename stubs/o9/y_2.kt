// Stand-in for xmlutil's XmlBufferedReader under its machine name: a reader that can look at its next event (T) before reading it.
package o9

import nl.adaptivity.xmlutil.EventType
import nl.adaptivity.xmlutil.XmlBufferedReader
import nl.adaptivity.xmlutil.XmlEvent
import nl.adaptivity.xmlutil.XmlReader

open class y_2(reader: XmlReader) : XmlBufferedReader(reader), N {
    /** peek(): the next event, not yet read; null at the end of the input. */
    fun T(): Peeked? = peek()?.let { Peeked(it) }

    /** An event looked at ahead, as the files see it: its type is a(). */
    class Peeked(private val event: XmlEvent) {
        fun a(): EventType = event.eventType
        override fun toString() = event.toString()
    }
}
