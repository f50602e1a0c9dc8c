// Stand-in for xmlutil's XmlReader under its machine name: the machine-named members that the files call, handing on to the reader's own.
package o9

import nl.adaptivity.xmlutil.EventType
import nl.adaptivity.xmlutil.XmlReader

interface N : XmlReader {
    /** require(type, namespace, name) */
    fun f0(namespace: String?, name: String?, type: EventType) = require(type, namespace, name)
    /** eventType */
    fun m0(): EventType = eventType
    /** text */
    fun A(): String = text
    /** isStarted */
    fun s0(): Boolean = isStarted
    /** extLocationInfo */
    fun R(): XmlReader.LocationInfo? = extLocationInfo
    /** depth */
    fun b(): Int = depth
    /** prefix */
    fun e(): String = prefix
    /** namespaceURI */
    fun j(): String = namespaceURI
}
