/*
 * A dialog that asks before the list's filters are cleared: the clear button runs onConfirm, and
 * both Cancel and dismissing run onDismiss.
 */
package app.filter

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import au.gov.sa.safecom.calmero.R

/** Asks to clear the list's filters. */
@Composable
fun FilterDialog(modifier: Modifier, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // The dialog stays up while it is composed, so the caller must stop showing it in onConfirm
    // and onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.filter_clear)) } },
        modifier = modifier,
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.host_cancel)) } }
    )
}
