// Stands in for kotlinx.serialization.UnknownFieldException (internal to the library): makes the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serial.base

import kotlinx.serialization.SerializationException

fun UnknownFieldException(index: Int): SerializationException = kotlinx.serialization.UnknownFieldException(index)
