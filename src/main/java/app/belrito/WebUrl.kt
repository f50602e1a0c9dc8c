package app.belrito

/** A district link that the details screen opens in the web screen. */
data class WebUrl(
    val title: String,
    val url: String,
)
