// Stands in for kotlinx.serialization.descriptors.SerialDescriptor.
package i9

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
