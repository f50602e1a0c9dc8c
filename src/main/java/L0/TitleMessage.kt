package L0

/**
 * An error dialog's title and message, as string resources (the watch-zone list's name).
 */
data class TitleMessage(val title: Int, val message: Int)
