// Stands in for kotlinx.serialization.internal.StringSerializer.
package app.serial.core

import kotlinx.serialization.KSerializer

val StringSerializer: KSerializer<String> = k9.t0_2.a
