// Stands in for kotlinx.serialization.encoding.Encoder.
package j9

typealias d_2 = kotlinx.serialization.encoding.Encoder
