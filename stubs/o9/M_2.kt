// Stand-in for xmlutil's XmlException under its machine name.
package o9

typealias M_2 = nl.adaptivity.xmlutil.XmlException
