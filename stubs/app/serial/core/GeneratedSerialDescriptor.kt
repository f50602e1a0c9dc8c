// Stands in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor.
package app.serial.core

internal typealias GeneratedSerialDescriptor = k9.g0_2
