package notices

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A dialog with a title, a text and one button; the button, or dismissing the dialog, runs onClick. */
@Composable
fun InfoDialog(title: String, text: String, buttonText: String, modifier: Modifier, onClick: () -> Unit) {
    AlertDialog(
        onDismissRequest = onClick,
        confirmButton = { TextButton(onClick = onClick) { Text(text = buttonText) } },
        modifier = modifier,
        title = { Text(text = title) },
        text = { Text(text = text) },
    )
}
