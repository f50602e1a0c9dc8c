package app.location

/** Where the map's camera starts, as the map's Java files name it: app.map.MapDefaults' centre. */
object MapDefaults {
    @JvmField
    val INITIAL_POSITION = app.map.MapDefaults.DEFAULT_CENTER
}
