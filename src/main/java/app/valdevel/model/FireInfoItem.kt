/*
 * Holds one text entry: a required type and a nullable value that decoding still requires to be
 * present.
 */
package app.valdevel.model

import nl.adaptivity.xmlutil.serialization.XmlSerialName
import kotlinx.serialization.Serializable
import app.serial.core.SerializationHelper

@XmlSerialName("text")
@Serializable(with = FireInfoItemSerializer::class)
data class FireInfoItem(
    val type: String,
    val value: String?,
) {
    // Used when decoding: fails unless both fields were read.
    constructor(
        type: String?,
        seenMask: Int,
        value: String?,
    ) : this(
        type = run {
            // This check runs before type!!. An explicit null value still sets bit 1, so only an
            // absent value fails, giving mask 0b01.
            if (0b11 != (seenMask and 0b11)) {
                SerializationHelper.throwMissingFieldException(seenMask, 0b11, FireInfoItemSerializer.descriptor)
            }
            type!!
        },
        value = value,
    )

    public companion object
}
