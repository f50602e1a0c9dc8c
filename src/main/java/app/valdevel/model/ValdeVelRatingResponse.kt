/*
 * Holds the top-level XML product response: updated, id and title strings plus the Forecast, all
 * required.
 */
package app.valdevel.model

import nl.adaptivity.xmlutil.serialization.XmlSerialName
import kotlinx.serialization.Serializable
import app.serial.core.SerializationHelper

@XmlSerialName("product")
@Serializable(with = ValdeVelRatingResponseSerializer::class)
data class ValdeVelRatingResponse(
    val updated: String,
    val id: String,
    val title: String,
    val forecast: Forecast,
) {
    // Used when decoding: fails unless all four fields were read.
    constructor(
        seenMask: Int,
        updated: String?,
        id: String?,
        title: String?,
        forecast: Forecast?,
    ) : this(
        updated = run {
            // The first argument evaluates first, so the mask test precedes every !!. For example,
            // a response without title gives 0b1011 (11) and is reported through
            // throwMissingFieldException.
            if (0b1111 != (seenMask and 0b1111)) {
                SerializationHelper.throwMissingFieldException(
                    seenMask,
                    0b1111,
                    ValdeVelRatingResponseSerializer.descriptor,
                )
            }
            updated!!
        },
        id = id!!,
        title = title!!,
        forecast = forecast!!,
    )

    public companion object
}
