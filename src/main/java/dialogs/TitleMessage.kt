package dialogs

/**
 * An error dialog's title and message, as string resources.
 */
data class TitleMessage(val title: Int, val message: Int)
