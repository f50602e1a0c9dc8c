// Stand-in for xmlutil's XmlEvent.TextEvent under its machine name: a text event, with its type (b) and text (c) under their machine names.
package o9

import nl.adaptivity.xmlutil.EventType
import nl.adaptivity.xmlutil.XmlEvent
import nl.adaptivity.xmlutil.XmlReader

class K_2(locationInfo: XmlReader.LocationInfo?, text: String, eventType: EventType) : XmlEvent.TextEvent(locationInfo, eventType, text) {
    /** eventType */
    val b: EventType get() = eventType

    /** text */
    val c: String get() = text
}
