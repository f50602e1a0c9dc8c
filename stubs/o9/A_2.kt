// Stand-in for xmlutil's XmlDeclMode under its machine name.
package o9

typealias A_2 = nl.adaptivity.xmlutil.XmlDeclMode
