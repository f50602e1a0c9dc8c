package app.common

import androidx.compose.ui.Modifier
import app.ui.error.ErrorBanner

/** The list's warning above the refresh bar: the feed's error, with the important contacts on a tap. */
fun ConfirmationDialog(modifier: Modifier, error: Exception, changed: Int, onContactsClick: () -> Unit) {
    ErrorBanner(error, onContactsClick, modifier)
}
