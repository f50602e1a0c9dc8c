/*
 * Shows the sort choice as a Material 3 alert dialog with the sort_by string as its title and one
 * confirm button labelled with host_continue.
 */
package app.settings

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import au.gov.sa.safecom.calmero.R

/** The sort choice as a dialog: confirm closes it. */
@Composable
fun SortOptionsDialog(modifier: Modifier, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // Back presses and taps outside the dialog run onDismiss; the dialog has no body text and no
    // dismiss button.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.host_continue)) } },
        modifier = modifier,
        title = { Text(stringResource(R.string.sort_by)) }
    )
}
