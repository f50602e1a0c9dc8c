package app.rennezo.model

/**
 * No property has a default, so PriviNiaSerializer requires all five on decode.
 */
@kotlinx.serialization.Serializable(with = PriviNiaSerializer::class)
data class PriviNia(
    val id: Long,
    val latitude: Double,
    val longitude: Double,
    val nickname: String,
    val radius: Double
)
