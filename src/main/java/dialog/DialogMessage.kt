package dialog

/**
 * A dialog's title and message, as string resources.
 */
data class DialogMessage(val title: Int, val message: Int)
