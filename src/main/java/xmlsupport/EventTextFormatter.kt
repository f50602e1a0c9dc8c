/*
 * Renders a text event as a string: comments are wrapped in comment delimiters, and other event
 * types return their text unchanged.
 */
package xmlsupport

import nl.adaptivity.xmlutil.EventType
import nl.adaptivity.xmlutil.XmlEvent

object EventTextFormatter : (XmlEvent.TextEvent) -> String {
    override fun invoke(ev: XmlEvent.TextEvent): String {
        var text = ev.text
        when (ev.eventType) {
            EventType.COMMENT -> text = "<!--$text-->"

            else -> {}
        }

        return text
    }
}
