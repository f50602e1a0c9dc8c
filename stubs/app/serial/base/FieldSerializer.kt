// Stands in for kotlinx.serialization.KSerializer.
package app.serial.base

typealias FieldSerializer<T> = kotlinx.serialization.KSerializer<T>
