package app.ui.callbacks

/**
 * What the important-contacts screen asks of the host: dial a number ([DialNumber]) or offer the
 * emergency radio stations ([ContactsRequest]).
 */
sealed interface DialCommand
