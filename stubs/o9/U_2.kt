// Stand-in for xmlutil's XmlWriter under its machine name: startDocument (p0) hands on to xmlutil's.
package o9

import nl.adaptivity.xmlutil.XmlWriter

interface U_2 : XmlWriter {
    /** startDocument(version, encoding, standalone) */
    fun p0(version: String?, encoding: String?, standalone: Boolean?) = startDocument(version, encoding, standalone)
}
