package app.message

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** A screen of one message: its title and text, and a button that runs the screen's action. */
@Composable
fun ErrorMessageScreen(modifier: Modifier, title: Int, message: Int, button: Int, onClick: () -> Unit) {
    Column(modifier) {
        Text(stringResource(title))
        Text(stringResource(message))
        Button(onClick = onClick) { Text(stringResource(button)) }
    }
}
