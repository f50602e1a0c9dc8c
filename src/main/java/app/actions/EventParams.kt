package app.actions

/** The parameters of a logged event. */
object EventParams {
    @JvmField
    val EMPTY: Map<String, String> = emptyMap()
}
