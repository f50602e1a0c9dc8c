// Stands in for kotlinx.serialization.encoding.Decoder.
package j9

typealias c_2 = kotlinx.serialization.encoding.Decoder
