/*
 * Builds a Material 3 alert dialog from string resources; the caller decides when it is shown and
 * what each button does.
 */
package ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import au.gov.sa.safecom.calmero.R

/** Tells that location services are off: its confirm button turns them on, the other dismisses it. */
@Composable
fun LocationServicesDialog(modifier: Modifier?, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Tapping outside or pressing back calls onDismiss, the same as the cancel button, so callers
    // handle both through one path; a null modifier falls back to the empty Modifier.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(text = stringResource(R.string.location_dialog_turn_on)) } },
        modifier = modifier ?: Modifier,
        dismissButton = { TextButton(onClick = onDismiss) { Text(text = stringResource(R.string.dialog_cancel)) } },
        title = { Text(text = stringResource(R.string.location_dialog_title)) },
        text = { Text(text = stringResource(R.string.location_dialog_text)) },
    )
}
