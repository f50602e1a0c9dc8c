// Stands in for kotlinx.serialization.UnknownFieldException (internal to the library): makes the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g9

import kotlinx.serialization.SerializationException
import kotlinx.serialization.UnknownFieldException

fun m_2(index: Int): SerializationException = UnknownFieldException(index)
