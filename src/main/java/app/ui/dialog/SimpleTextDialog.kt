package app.ui.dialog

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A title bar: the action at its start, the text as its title, then the content (its options). */
@Composable
fun SimpleTextDialog(text: String, action: @Composable () -> Unit, content: @Composable () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        action()
        Text(text, Modifier.weight(1f))
        content()
    }
}
