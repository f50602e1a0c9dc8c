// Stands in for kotlinx.serialization's SerialDescriptor.isNullable under its machine name (i), as the files of this package call it.
package app.serial.helpers

import kotlinx.serialization.descriptors.SerialDescriptor

/** isNullable */
fun SerialDescriptor.i(): Boolean = isNullable
