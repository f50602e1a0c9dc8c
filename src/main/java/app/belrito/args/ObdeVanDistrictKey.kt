package app.belrito.args

/** The district and forecast day that the details screen opens on, read from its saved state. */
data class ObdeVanDistrictKey(
    val id: String,
    val index: Int,
)
