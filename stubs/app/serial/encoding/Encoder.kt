// Stands in for kotlinx.serialization.encoding.Encoder.
package app.serial.encoding

typealias Encoder = kotlinx.serialization.encoding.Encoder
