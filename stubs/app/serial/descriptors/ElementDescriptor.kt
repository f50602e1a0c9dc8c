// Stands in for kotlinx.serialization.descriptors.SerialDescriptor.
package app.serial.descriptors

typealias ElementDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
