// Stand-in for xmlutil's nl.adaptivity.xmlutil.XmlException (a feed that could not be read as XML).
package app.json

typealias DecodeException = nl.adaptivity.xmlutil.XmlException
