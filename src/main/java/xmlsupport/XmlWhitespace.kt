/*
 * Checks buffered indent text and emits it as an ignorable-whitespace event. The caller fills the
 * builder, then calls flushIndent. Each character must be tab, line feed, carriage return or
 * space, as marked in the lookup table.
 */
package xmlsupport

import java.util.ArrayList

import nl.adaptivity.xmlutil.EventType
import nl.adaptivity.xmlutil.XmlEvent
import nl.adaptivity.xmlutil.XmlException

/** Validates buffered indentation and flushes it as an ignorable whitespace event. */
object XmlWhitespace {
    /** Lookup of the ASCII characters allowed in an indent. */
    val whitespaceChars =
        BooleanArray(0x21).apply {
            set(0x09, true)
            set(0x0A, true)
            set(0x0D, true)
            set(0x20, true)
        }

    @Throws(XmlException::class)
    fun flushIndent(builder: StringBuilder, events: ArrayList<XmlEvent.TextEvent>) {
        // When nothing is buffered, no event is added.
        if (builder.isEmpty()) return

        val indent = builder.toString()
        for (ch in indent) {
            val index = ch.code
            // The bound check comes first, so the table is only indexed below 0x21.
            if (index >= 0x21 || !whitespaceChars[index]) {
                throw XmlException("Indents can only be whitespace or comments: $indent")
            }
        }

        events.add(XmlEvent.TextEvent(locationInfo = null, text = indent, eventType = EventType.IGNORABLE_WHITESPACE))
        // Cleared only after a successful check; on a throw the text stays buffered.
        builder.setLength(0)
    }
}
