// Stands in for kotlinx.serialization.Serializable.
package app.serial.base

typealias SerializableAnnotation = kotlinx.serialization.Serializable
