// Stands in for kotlinx.serialization.internal.GeneratedSerializer.
package app.serial.core

typealias GeneratedSerializer<T> = k9.E_2<T>
