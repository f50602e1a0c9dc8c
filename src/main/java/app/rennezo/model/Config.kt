/*
 * Holds a device id, token and device type, defaulting to "Android".
 */
package app.rennezo.model

@g9.g_2(with = ConfigSerializer::class)
data class Config(
    val deviceId: String,
    val token: String,
    val deviceType: String = "Android"
)
