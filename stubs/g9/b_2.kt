// Stands in for kotlinx.serialization.KSerializer.
package g9

typealias b_2<T> = kotlinx.serialization.KSerializer<T>
