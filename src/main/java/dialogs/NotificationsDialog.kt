/*
 * Asks the user to turn notifications on: a Material 3 alert with a title, text, a settings button
 * that runs onConfirm and a cancel button that runs onDismiss.
 */
package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import au.gov.sa.safecom.calmero.R

/** Tells that notifications are off: its confirm button leads to the settings, the other dismisses it. */
@Composable
fun NotificationsDialog(modifier: Modifier?, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // Back and a tap outside also call onDismiss, and the caller's state decides whether the
    // dialog stays. A null modifier becomes the empty Modifier.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(text = stringResource(R.string.notifications_dialog_settings)) } },
        modifier = modifier ?: Modifier,
        dismissButton = { TextButton(onClick = onDismiss) { Text(text = stringResource(R.string.dialog_cancel)) } },
        title = { Text(text = stringResource(R.string.notifications_dialog_title)) },
        text = { Text(text = stringResource(R.string.notifications_dialog_text)) },
    )
}
