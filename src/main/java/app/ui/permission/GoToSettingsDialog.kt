/*
 * Shows a Material3 alert whose confirm and cancel buttons call the caller's callbacks; the dialog
 * keeps no shown flag, so the caller closes it by no longer composing it.
 */
package app.ui.permission

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import au.gov.sa.safecom.calmero.R

/** Location is not permitted: the confirm button leads to the settings. */
@Composable
fun GoToSettingsDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // Back and taps outside go to onDismiss, acting the same as Cancel.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.location_permission_settings)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.dialog_cancel)) } },
        title = { Text(stringResource(R.string.location_permission_title)) },
        text = { Text(stringResource(R.string.location_permission_text)) },
    )
}
