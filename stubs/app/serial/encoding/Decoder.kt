// Stands in for kotlinx.serialization.encoding.Decoder.
package app.serial.encoding

typealias Decoder = kotlinx.serialization.encoding.Decoder
