// Stands in for xmlutil's nl.adaptivity.xmlutil.serialization.XmlSerialName.
package app.serial.annotations

typealias NavGraph = nl.adaptivity.xmlutil.serialization.XmlSerialName
